package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.life.CategoryList

/**
 * 点击生活标签后的事件
 */
class LifeTypeClickEvent(val bean: CategoryList.DataBean)
