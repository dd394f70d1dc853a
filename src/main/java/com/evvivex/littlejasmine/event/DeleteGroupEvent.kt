package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Group

/**
 * 删掉分组
 */
class DeleteGroupEvent(val group: Group)
