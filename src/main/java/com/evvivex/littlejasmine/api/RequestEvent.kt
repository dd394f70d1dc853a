package com.evvivex.littlejasmine.api

import retrofit2.Call

/**
 * 请求的消息事件
 */
class RequestEvent(
    val message: String?,
    val code: Int,
    val reponse: Any? = null,
    val call: Call<*>? = null
)
