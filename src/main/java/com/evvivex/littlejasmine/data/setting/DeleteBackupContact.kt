/*
 * Adds no members to BaseResponse; only gives that response a distinct type.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.base.BaseResponse

class DeleteBackupContact : BaseResponse()
