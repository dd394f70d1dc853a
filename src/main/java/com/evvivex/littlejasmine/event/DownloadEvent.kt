package com.evvivex.littlejasmine.event

/**
 * 下载页面的json数据传递给主页进行下载操作
 */
class DownloadEvent(val json: String, val type: Int, val id: String)
