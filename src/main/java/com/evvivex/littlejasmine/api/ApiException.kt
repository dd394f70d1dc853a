/*
 * Wraps a numeric error code and an optional message in an unchecked exception whose text depends
 * on the code: 404, 400 and 5 get fixed messages that replace any given one, while other codes
 * keep the given message, or a default one when it is null.
 */
package com.evvivex.littlejasmine.api

/**
 * @Description: 自定义异常
 */
class ApiException(val code: Int, msg: String?) : RuntimeException(getApiExceptionMessage(code, msg)) {

    companion object {

        const val NETWORK_ERROR = -404

        /**
         * 对应HTTP的状态码
         */
        const val SUCCESS = 200
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val INNER_ERROR = 500

        /**
         * 当前登录已失效
         */
        const val TOKEN_ERROR = 5

        /**
         * 根据错误码生成异常信息
         *
         * @return 异常信息
         */
        private fun getApiExceptionMessage(code: Int, msg: String?): String {
            var msg = msg

            when (code) {
                NOT_FOUND -> msg = "网络异常!"
                BAD_REQUEST -> msg = "请求出现语法错误,一般是请求参数不对"

                TOKEN_ERROR//登录已过期
                -> msg = "登录已失效，请重新登录!"

                else -> if (msg == null)
                    msg = "未知错误？"
            }
            return msg

        }
    }
}
