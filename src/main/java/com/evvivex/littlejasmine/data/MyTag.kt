/*
 * Holds a tag with a count that defaults to zero; getNumber_2 renders 3 as "(3)".
 */
package com.evvivex.littlejasmine.data

/**
 * 功能标签
 */
class MyTag constructor(
    var title: String,
    var content: String,
    var number:Int=0
) {
    fun getNumber_2(): String {
        return "("+number+")"
    }

}
