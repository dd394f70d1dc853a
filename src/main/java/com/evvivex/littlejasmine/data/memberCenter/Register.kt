package com.evvivex.littlejasmine.data.memberCenter

import com.evvivex.littlejasmine.base.BaseResponse

/**
 * Response type that adds nothing to BaseResponse; only inherited fields apply.
 */
class Register : BaseResponse()
