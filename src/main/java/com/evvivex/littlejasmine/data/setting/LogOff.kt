/*
 * Subclasses BaseResponse without adding members, giving that response its own type.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.base.BaseResponse

class LogOff : BaseResponse()
