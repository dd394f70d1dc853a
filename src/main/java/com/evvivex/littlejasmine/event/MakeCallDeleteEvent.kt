package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.communication.CallLog

/**
 * 删掉通话记录的事件
 */
class MakeCallDeleteEvent(val callLog: CallLog)
