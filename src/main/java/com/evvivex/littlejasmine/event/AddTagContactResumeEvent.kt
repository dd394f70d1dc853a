package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Contact

/**
 * 联系人标签页面点击联系人进入联系人详情，点击添加标签，选择标签后跳转联系人标签时调用的事件
 */
class AddTagContactResumeEvent(val contact: Contact, val add: Boolean)
