package com.evvivex.littlejasmine.event

/**
 * 刷新联系人列表
 */
class RefreshEvent
