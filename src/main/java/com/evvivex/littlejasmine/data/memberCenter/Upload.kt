package com.evvivex.littlejasmine.data.memberCenter

import com.evvivex.littlejasmine.base.BaseResponse

/**
 * Response type whose payload is a single string, empty until set.
 */
class Upload : BaseResponse(){

    var data: String = ""
}
