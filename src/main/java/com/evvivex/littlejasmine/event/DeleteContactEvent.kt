package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Contact

/**
 * 删除联系人的事件
 */
class DeleteContactEvent(val contact: Contact)
