/*
 * Declares the account and backup endpoints of the member center as Retrofit POST calls, each
 * returning an RxJava Observable of its parsed response type. Most calls put their arguments in
 * URL query parameters. Avatar upload sends one multipart part. Backup sync posts a caller-built
 * body under a JSON content type. Full backups and batch deletion of backed-up contacts send a
 * single form field instead. The verification code from sendCode is what register and retrieve
 * take in their code parameter.
 */
package com.evvivex.littlejasmine.api.client

import com.evvivex.littlejasmine.data.ContactsList
import com.evvivex.littlejasmine.data.memberCenter.Backups
import com.evvivex.littlejasmine.data.memberCenter.Backupsync
import com.evvivex.littlejasmine.data.memberCenter.Edit
import com.evvivex.littlejasmine.data.memberCenter.GetCode
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.data.memberCenter.Register
import com.evvivex.littlejasmine.data.memberCenter.Retrieve
import com.evvivex.littlejasmine.data.memberCenter.Upload
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.data.setting.BackupInfo
import com.evvivex.littlejasmine.data.setting.DeleteBackupContact
import com.evvivex.littlejasmine.data.setting.LogOff
import com.evvivex.littlejasmine.data.setting.Report

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Callers must match each method's encoding: upload needs a MultipartBody.Part already built
 * around the file, and backupsync needs a RequestBody whose content is JSON, since the header only
 * labels it. backups puts the whole backup into one form field named json. deleteBackups puts
 * every id in one string field. list posts to the root app path, not the communication path.
 */
interface MemberCenterClient {

    //获取验证码
    @POST("app/sendCode")
    fun sendCode(@Query("phone") phone: String,
                 @Query("type") type: String): Observable<GetCode>

    //登陆
    @POST("app/login")
    fun login(@Query("account") account: String,
              @Query("password") password: String): Observable<Login>

    //注册
    @POST("app/register")
    fun register(@Query("phone") phone: String,
                 @Query("password") password: String,
                 @Query("code") code: String): Observable<Register>

    //找回密码
    @POST("app/retrieve")
    fun retrieve(@Query("phone") phone: String,
                 @Query("password") password: String,
                 @Query("code") code: String): Observable<Retrieve>

    //上传头像
    @Multipart
    @POST("app/upload")
    fun upload(@Part file: MultipartBody.Part): Observable<Upload>

    //用户编辑
    @POST("app/my/edit")
    fun edit(@Query("name") name: String,
             @Query("photo") photo: String,
             @Query("wx") wx: String,
             @Query("email") email: String,
             @Query("remarks") remarks: String): Observable<Edit>


    //注销账号
    @POST("app/delAccount")
    fun logOff(@Query("phone") phone: String,
               @Query("password") password: String): Observable<LogOff>

    //反馈
    @POST("app/report")
    fun report(@Query("report") report: String): Observable<Report>

    //备份同步
    @Headers("Content-Type: application/json")
    @POST("app/my/backupsync")
    fun backupsync(@Body requestBody: RequestBody): Observable<Backupsync>

    //备份
    @FormUrlEncoded
    @POST("app/my/backups")
    fun backups(@Field("json") json: String): Observable<Backups>

    //备份对比
    @POST("app/my/backupInfo")
    fun backupInfo(@Query("ID") ID: String): Observable<BackupInfo>

    //备份列表
    @POST("app/my/backupsList")
    fun backupsList(@Query("time") time: String,
                    @Query("phone") phone: String): Observable<BackupContacts>

    //删除备份多个联系人
    @FormUrlEncoded
    @POST("app/my/deleteBackups")
    fun deleteBackups(@Field("backupsIds") backupsIds: String): Observable<DeleteBackupContact>

    //添加成员
    @POST("app/list")
    fun list(@Query("companyId") companyId: String,
             @Query("customerId") customerId: String): Observable<ContactsList>
}
