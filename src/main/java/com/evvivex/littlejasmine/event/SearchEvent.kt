package com.evvivex.littlejasmine.event

/**
 * 查询内容
 */
class SearchEvent(val searchContent: String)
