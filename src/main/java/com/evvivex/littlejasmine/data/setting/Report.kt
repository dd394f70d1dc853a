/*
 * Extends BaseResponse with one mutable report string set at construction.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.base.BaseResponse

class Report(var report: String) : BaseResponse()
