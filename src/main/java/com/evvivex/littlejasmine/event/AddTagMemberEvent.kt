package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Contact

/**
 * 联系人标签页面成员资料卡，来自不同页面进入时调用的事件
 *
 * add 标记进入成员资料卡是从创建标签页面进入添加联系人还是点击联系人进入
 */
class AddTagMemberEvent(val contact: Contact, val add: Boolean)
