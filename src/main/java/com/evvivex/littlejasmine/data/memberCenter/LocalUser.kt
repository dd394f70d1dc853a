/*
 * Keeps the current user's Login response in memory. Login state and company id are both derived
 * from that response, and toString renders it as JSON through Gson.
 */
package com.evvivex.littlejasmine.data.memberCenter

import android.text.TextUtils

import com.google.gson.Gson

class LocalUser {

    private var isLogin: Boolean = false

    private var companyId: String? = ""

    var userInfo: Login? = null

    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    /**
     * True only when userInfo holds data whose id is non-empty; TextUtils.isEmpty also treats a
     * null id as empty.
     */
    fun isLogin(): Boolean {
        return userInfo?.data != null && !TextUtils.isEmpty(userInfo?.data?.id)
    }

    fun setCompanyId(companyId: String?) {
        this.companyId = companyId
    }

    /**
     * Null when userInfo or its data is null, otherwise the company id from the stored Login data.
     */
    fun getCompanyId(): String? = userInfo?.data?.companyId

    override fun toString(): String {
        // Without userInfo this falls back to the default Object text.
        return if (userInfo != null) Gson().toJson(userInfo) else super.toString()
    }
}
