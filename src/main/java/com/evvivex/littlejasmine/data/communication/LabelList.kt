/*
 * Response type that adds no fields to what BaseResponse carries.
 */
package com.evvivex.littlejasmine.data.communication

import com.evvivex.littlejasmine.base.BaseResponse

class LabelList: BaseResponse()
