package com.evvivex.littlejasmine.event

/**
 * 注销账号
 */
class LogOffEvent
