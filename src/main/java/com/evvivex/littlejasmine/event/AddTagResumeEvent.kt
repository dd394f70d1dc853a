package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Tags

/**
 * 联系人标签页面点击标签进入标签详情，点击添加标签，选择标签后跳转联系人标签时调用的事件
 */
class AddTagResumeEvent(val tag: Tags, val add: Boolean)
