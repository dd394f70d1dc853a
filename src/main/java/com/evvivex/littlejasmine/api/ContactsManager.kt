/*
 * Stores the logged-in user's mobile, token, user id, company id and the full login JSON in the
 * default shared preferences through rx-preferences, and exposes them as read-only properties. One
 * instance is built by init with an Application and then fetched with getInstance. setUserInfo
 * writes all five keys, logout deletes them, and localUser is refreshed from the stored JSON on
 * every read.
 */
package com.evvivex.littlejasmine.api

import android.app.Application
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.evvivex.littlejasmine.data.memberCenter.LocalUser
import com.evvivex.littlejasmine.data.memberCenter.Login

/**
 * 保存一些可序列化的数据
 */
class ContactsManager private constructor(context: Application) {
    private val preferenceAccount: Preference<String> // 手机号
    private val preferenceToken: Preference<String> // Token
    private val preferenceUId: Preference<String> // 用户id
    private val preferenceCompanyId: Preference<String> //商家id
    private val preferenceLocalUser: Preference<String>

    /**
     * Each read of this property overwrites userInfo with a fresh parse of the stored JSON, so
     * changes made directly to the returned object's userInfo do not survive the next read.
     */
    var localUser = LocalUser()
        get() {
            field.userInfo = userInfo
            return field
        }

    val account: String
        get() = preferenceAccount.get()

    val token: String
        get() = preferenceToken.get()

    val uId: String
        get() = preferenceUId.get()

    val companyId: String
        get() = preferenceCompanyId.get()

    /**
     * Parses the stored login JSON with a new Gson each time it is read.
     */
    private val userInfo: Login?
        get() {

            return Gson().fromJson(preferenceLocalUser.get(), Login::class.java)
        }

    companion object {

        @Volatile @JvmField var instance: ContactsManager? = null

        /**
         * Returns null until init has been called.
         */
        @JvmStatic fun getInstance(): ContactsManager? = instance

        /**
         * Double-checked locking on the volatile instance ensures only one instance is built.
         * Later calls return that instance and ignore their context argument.
         */
        fun init(context: Application): ContactsManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ContactsManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
        preferenceAccount = rxPreferences.getString("account")
        preferenceToken = rxPreferences.getString("token")
        preferenceUId = rxPreferences.getString("uid")
        preferenceCompanyId = rxPreferences.getString("companyId")
        preferenceLocalUser = rxPreferences.getString("localUser")

        // Seeds the in-memory user from whatever login was saved in an earlier session.
        localUser.userInfo = userInfo
    }

    fun setUserInfo(login: Login) {

        localUser.userInfo = login
        // Null data, or a null field inside it, is stored as an empty string, so the non-null
        // getters above never see null from these keys.
        preferenceAccount.set(login.data?.mobile ?: "")
        preferenceToken.set(login.data?.token ?: "")
        preferenceUId.set(login.data?.id ?: "")
        preferenceCompanyId.set(login.data?.companyId ?: "")
        preferenceLocalUser.set(Gson().toJson(login))

    }

    /**
     * Only the stored keys are cleared. The in-memory localUser is refreshed from the cleared
     * store the next time it is read.
     */
    fun logout() {
        preferenceAccount.delete()
        preferenceToken.delete()
        preferenceUId.delete()
        preferenceCompanyId.delete()
        preferenceLocalUser.delete()
    }

}
