/*
 * Sends MemberCenterClient requests down the chain the view models use, against the class's
 * server, and records what comes out. The test instance is the NetWorkSubscriber target and has
 * three @Subscribe methods that append to received. call waits until something arrives and demands
 * exactly one object, so each test checks which object was posted: a Login, a RequestEvent or a
 * TokenErrorEvent.
 */
package com.evvivex.littlejasmine.api

import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.event.TokenErrorEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Calls go through ApiManager, RequestCallBack and NetWorkSubscriber as the view models make them,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private val application = AppHost.start()
    /**
     * single() in call fails if nothing arrived or more than one object did.
     */
    private val received = ArrayList<Any>()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    @Subscribe fun onLogin(login: Login) { received.add(login) }
    @Subscribe fun onError(event: RequestEvent) { received.add(event) }
    @Subscribe fun onTokenError(event: TokenErrorEvent) { received.add(event) }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    private fun <T : BaseResponse> call(request: (MemberCenterClient) -> Observable<T>): Any {
        // The client is wrapped in an Observable so the request is built inside the chain;
        // RequestCallBack.apply then checks each response before NetWorkSubscriber receives it on
        // the main thread.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap { request(it) }
            .map(RequestCallBack<T>()::apply)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
        // waitUntil's result is ignored here; an empty list makes single() fail instead.
        waitUntil { received.isNotEmpty() }
        return received.single()
    }

    @Test
    fun successfulCallPostsTheResponse() {
        val login = call { it.login("13800000001", "123456") } as Login
        assertEquals(200, login.getCode())
        assertEquals("1001", login.data!!.id)
        assertTrue(login.data!!.token.isNotEmpty())
    }

    @Test
    fun expiredLoginPostsTokenError() {
        // No login is saved, so the interceptor sends no valid token.
        assertTrue(call { it.backupsList("", "") } is TokenErrorEvent)
    }

    @Test
    fun otherErrorCodePostsTheServersMessage() {
        val event = call { it.login("13800000001", "wrong") } as RequestEvent
        // The server's code and msg for a wrong password are carried into the RequestEvent
        // unchanged.
        assertEquals(1, event.code)
        assertEquals("账号或密码错误", event.message)
    }

    @Test
    fun noServerPostsNetworkError() {
        // Stopping the server makes the call fail at the network; ServerHost.start in finally
        // brings it back for the later tests in the class.
        ServerHost.server.stop()
        try {
            val event = call { it.login("13800000001", "123456") } as RequestEvent
            assertEquals("请检查网络.", event.message)
            assertEquals(-404, event.code)
        } finally {
            ServerHost.start()
        }
    }
}
