/*
 * Groups uid, token and json strings, all defaulting to empty.
 */
package com.evvivex.littlejasmine.data.setting

class BodyJsonBean {
    var uid: String = ""
    var token: String = ""
    var json: String = ""
}
