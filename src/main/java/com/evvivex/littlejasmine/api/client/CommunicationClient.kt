package com.evvivex.littlejasmine.api.client

import com.evvivex.littlejasmine.data.ContactsList
import com.evvivex.littlejasmine.data.communication.AddLabel
import com.evvivex.littlejasmine.data.communication.AddLabelMember
import com.evvivex.littlejasmine.data.communication.DelLabel
import com.evvivex.littlejasmine.data.communication.LabelList
import com.evvivex.littlejasmine.data.communication.LabelMemberList
import com.evvivex.littlejasmine.data.communication.MemberList
import com.evvivex.littlejasmine.data.communication.RecordList

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 *Description : 云通讯录Client
 */
interface CommunicationClient {
    //通讯录列表
    @POST("app/communication/list")
    fun list(@Query("companyId") companyId: String,
             @Query("page") page: String,
             @Query("pageSize") pageSize: String,
             @Query("search") search: String): Observable<ContactsList>

    //日志列表
    @POST("app/communication/recordList")
    fun recordList(@Query("companyId") companyId: String,
                   @Query("page") page: String,
                   @Query("pageSize") pageSize: String): Observable<RecordList>

    //成员列表
    @POST("app/communication/memberList")
    fun memberList(@Query("companyId") companyId: String,
                   @Query("page") page: String,
                   @Query("pageSize") pageSize: String): Observable<MemberList>


    //标签成员列表
    @POST("app/communication/labelMemberList")
    fun labelMemberList(@Query("companyId") companyId: String,
                        @Query("page") page: String,
                        @Query("pageSize") pageSize: String): Observable<LabelMemberList>

    //标签列表
    @POST("app/communication/labelList")
    fun labelList(@Query("companyId") companyId: String,
                  @Query("page") page: String,
                  @Query("pageSize") pageSize: String): Observable<LabelList>

    //新建标签
    @POST("app/communication/addLabel")
    fun addLabel(@Query("companyId") companyId: String,
                 @Query("title") title: String,
                 @Query("content") content: String): Observable<AddLabel>

    //删除标签
    @POST("app/communication/delLabel")
    fun delLabel(@Query("companyId") companyId: String,
                 @Query("labelId") labelId: String): Observable<DelLabel>

    //添加标签成员
    @POST("app/communication/addLabelMember")
    fun addLabelMember(@Query("companyId") companyId: String,
                       @Query("customerId") customerId: String): Observable<AddLabelMember>
}
