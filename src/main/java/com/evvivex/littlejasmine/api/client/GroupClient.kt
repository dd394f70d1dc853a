package com.evvivex.littlejasmine.api.client

import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.group.CompanyTempList
import com.evvivex.littlejasmine.data.group.FindMemberList
import com.evvivex.littlejasmine.data.group.OrganizationList

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 *Description :  群管理暴露给UI层的接口Client
 */
interface GroupClient {

    //组织列表
    @POST("app/group/list")
    fun list(@Query("companyId") companyId: String): Observable<OrganizationList>

    //客户列表
    @POST("app/group/companyList")
    fun companyList(@Query("companyId") companyId: String,
                    @Query("page") page: String,
                    @Query("pageSize") pageSize: String): Observable<CompanyList>


    //回收站
    @POST("app/group/companyTempList")
    fun companyTempList(@Query("companyId") companyId: String,
                        @Query("page") page: String,
                        @Query("pageSize") pageSize: String): Observable<CompanyTempList>


    //成员列表
    @POST("app/group/findMemberList")
    fun findMemberList(@Query("companyId") companyId: String): Observable<FindMemberList>
}
