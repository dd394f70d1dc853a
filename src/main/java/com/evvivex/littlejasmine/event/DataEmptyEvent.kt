package com.evvivex.littlejasmine.event

/**
 * 数据源为空 事件
 */
class DataEmptyEvent(val isEmpty: Boolean)
