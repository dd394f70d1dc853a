/*
 * Observer that turns a request stream into EventBus posts: the constructor registers the given
 * subscriber object, each emitted item is posted as is, and errors are mapped to events. Network
 * and HTTP failures become RequestEvent with -404. ApiException code 5 becomes TokenErrorEvent and
 * code 400 becomes BadRequestEvent. Other ApiException codes keep their message and code, and any
 * other error gets -1. With mAutoUnSubscribe true, the subscriber is unregistered after completion
 * or error.
 */
package com.evvivex.littlejasmine.api

import android.util.Log
import com.evvivex.littlejasmine.event.BadRequestEvent
import com.evvivex.littlejasmine.event.TokenErrorEvent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * 与retrofit进行对接的Observer，结果和错误通过EventBus发送，
 * mAutoUnSubscribe为true时在完成或出错后取消EventBus注册
 */
class NetWorkSubscriber<T>(private val mSubscribe: Any, private val mAutoUnSubscribe: Boolean) : Observer<T> {

    init {
        // EventBus throws if the same object is registered twice, so this check lets several
        // requests share one subscriber.
        if (!mEventBus.isRegistered(mSubscribe)) {
            mEventBus.register(mSubscribe)
        }
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {
        Log.e(
                TAG, "onNext:")
        mEventBus.post(t)
    }

    override fun onError(e: Throwable) {

        if (e is SocketTimeoutException
                || e is ConnectException
                || e is UnknownHostException
                || e is HttpException) {

            Log.e(
                    TAG, "onError: network error, 网络异常"
            )
            mEventBus.post(RequestEvent("请检查网络.", -404))

        } else if (e is ApiException) {
            Log.e(TAG, "onError: ApiException" + e.message)
            val apiException = e as ApiException
            when (apiException.code) {
                // These two events go to the default bus, not mEventBus; the two differ only if
                // mEventBus has been reassigned.
                ApiException.TOKEN_ERROR -> EventBus.getDefault().post(TokenErrorEvent())
                ApiException.BAD_REQUEST -> EventBus.getDefault().post(BadRequestEvent())
                else -> mEventBus.post(RequestEvent(e.message, apiException.code))
            }


        } else {
            Log.e(TAG, "onError: 未知错误")
            mEventBus.post(RequestEvent("未知错误", -1))
            e.printStackTrace()
        }
        autoUnregister()
    }

    override fun onComplete() {
        autoUnregister()
    }

    private fun autoUnregister() {
        if (mAutoUnSubscribe) {
            mEventBus.unregister(mSubscribe)
        }
    }

    companion object {
        private val TAG = "DialogSubscriber"

        /**
         * Mutable and shared by all instances, so reassigning it redirects every later post,
         * register and unregister.
         */
        var mEventBus: EventBus = EventBus.getDefault()

        fun unregister(mSubscribe: Any) {
            mEventBus.unregister(mSubscribe)
        }
    }

}
