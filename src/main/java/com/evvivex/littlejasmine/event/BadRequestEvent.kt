package com.evvivex.littlejasmine.event

/**
 * 请求失败
 */
class BadRequestEvent
