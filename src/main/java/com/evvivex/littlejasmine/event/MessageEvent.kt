package com.evvivex.littlejasmine.event

/**
 * 保存消息
 */
class MessageEvent(val message: String)
