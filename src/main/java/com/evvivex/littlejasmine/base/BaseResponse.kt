/*
 * Holds the code and msg shared by responses, readable but not settable from outside.
 */
package com.evvivex.littlejasmine.base

/**
 * 接口返回的公共部分：code 为 200 时成功，msg 为服务器的说明
 */
open class BaseResponse {

    private var code: Int = 0

    private var msg: String? = null

    fun getCode(): Int = code

    fun getMsg(): String? = msg
}
