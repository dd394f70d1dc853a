package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.communication.CallLog

/**
 * 添加通话记录的事件
 */
class MakeCallCreateEvent(val callLog: CallLog)
