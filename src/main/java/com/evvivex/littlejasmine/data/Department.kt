/*
 * Pairs a department title with a url; neither can change after construction.
 */
package com.evvivex.littlejasmine.data

class Department constructor(
    val title: String,
    val url:String
) {
}
