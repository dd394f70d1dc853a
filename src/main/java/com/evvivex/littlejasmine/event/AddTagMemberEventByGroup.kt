package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Group

/**
 * 分组通讯录点击添加联系人标签的事件
 */
class AddTagMemberEventByGroup(val group: Group, val add: Boolean)
