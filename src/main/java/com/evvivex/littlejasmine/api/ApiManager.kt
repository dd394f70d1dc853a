package com.evvivex.littlejasmine.api

import android.app.Application
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求：所有接口共用一个 Retrofit
 */
object ApiManager {

    /**
     * The server's address is a setting: this system property, or by default the server on this
     * machine.
     */
    const val BASE_URL_PROPERTY = "littlejasmine.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/jasmine/"

    var baseUrl: String = DEFAULT_BASE_URL
        private set

    private val interceptors = ArrayList<Interceptor>()
    private lateinit var retrofit: Retrofit

    /**
     * Runs again after every permission result, so it starts over without the interceptors added
     * before.
     */
    fun init(application: Application) {
        baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!
        interceptors.clear()
        build()
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
        build()
    }

    fun <T> getClient(service: Class<T>): T = retrofit.create(service)

    private fun build() {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        interceptors.forEach { client.addInterceptor(it) }
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
