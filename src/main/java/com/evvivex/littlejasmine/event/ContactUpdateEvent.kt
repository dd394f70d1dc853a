package com.evvivex.littlejasmine.event

/**
 * 用户数据更新 事件
 */
class ContactUpdateEvent(val hasUpdate: Boolean)
