package com.evvivex.littlejasmine.api

import android.os.Looper
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.event.TokenErrorEvent
import com.evvivex.littlejasmine.server.StubServer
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
import org.robolectric.Shadows.shadowOf

/**
 * Calls go through ApiManager, RequestCallBack and NetWorkSubscriber as the view models make them,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private val application = AppHost.start()
    private val received = ArrayList<Any>()

    companion object {
        private lateinit var server: StubServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ApiManager.BASE_URL_PROPERTY, server.baseUrl)
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiManager.BASE_URL_PROPERTY)
        }
    }

    @Subscribe fun onLogin(login: Login) { received.add(login) }
    @Subscribe fun onError(event: RequestEvent) { received.add(event) }
    @Subscribe fun onTokenError(event: TokenErrorEvent) { received.add(event) }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    private fun <T : BaseResponse> call(request: (MemberCenterClient) -> Observable<T>): Any {
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap { request(it) }
            .map(RequestCallBack<T>()::apply)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
        val deadline = System.currentTimeMillis() + 10000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
        assertEquals(1, event.code)
        assertEquals("账号或密码错误", event.message)
    }

    @Test
    fun noServerPostsNetworkError() {
        server.stop()
        try {
            val event = call { it.login("13800000001", "123456") } as RequestEvent
            assertEquals("请检查网络.", event.message)
            assertEquals(-404, event.code)
        } finally {
            server = StubServer.start(0)
            System.setProperty(ApiManager.BASE_URL_PROPERTY, server.baseUrl)
        }
    }
}
