/*
 * Pairs a recommended item's title with a url; neither can change afterwards.
 */
package com.evvivex.littlejasmine.data

class HotRecommend constructor(
    val title: String,
    val url:String
) {
}
