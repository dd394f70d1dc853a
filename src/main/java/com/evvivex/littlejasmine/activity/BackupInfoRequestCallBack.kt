/*
 * An RxJava Function that hands each BackupInfo to a fresh RequestCallBack and returns what that
 * callback's apply produces.
 */
package com.evvivex.littlejasmine.activity

import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.data.setting.BackupInfo

import io.reactivex.functions.Function

object BackupInfoRequestCallBack : Function<BackupInfo, BackupInfo> {
    override fun apply(info: BackupInfo): BackupInfo {
        return RequestCallBack<BackupInfo>().apply(info)
    }
}
