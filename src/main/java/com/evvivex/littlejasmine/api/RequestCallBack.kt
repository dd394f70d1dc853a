/*
 * Passes a response through unchanged when its code is 200. Any other code throws ApiException
 * with the response's code and message, which reaches the downstream observer's onError.
 */
package com.evvivex.littlejasmine.api

import android.util.Log
import com.evvivex.littlejasmine.base.BaseResponse
import io.reactivex.functions.Function

/**
 * @Description:接口返回
 */
class RequestCallBack<T : BaseResponse> : Function<T,T> {
    override fun apply(t: T): T {
        Log.e("LittleJasmine", t.getMsg()+"_"+t.getCode())
        if (200 != t.getCode()) {
            throw ApiException(t.getCode(), t.getMsg())
        }
        return t
    }
}
