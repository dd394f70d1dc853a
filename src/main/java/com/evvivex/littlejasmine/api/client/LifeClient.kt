/*
 * Declares the life-section endpoints as Retrofit POST calls that send every argument as a URL
 * query parameter and return an RxJava Observable of the parsed response.
 */
package com.evvivex.littlejasmine.api.client

import com.evvivex.littlejasmine.data.life.CategoryDetail
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.data.life.CategoryList
import com.evvivex.littlejasmine.data.life.FindList
import com.evvivex.littlejasmine.data.life.FindTypeList

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Query

interface LifeClient {
     /**
      * Defaults ask for page 1 with two items under parentId 1, filtered by a fixed default
      * keyword.
      */
     @POST("app/life/list")
     fun categoryDetails(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int =2,
                         @Query("parentId") parentId: Int = 1,
                         @Query("keywords") keywords: String = "重庆"): Observable<CategoryDetailList>


     @POST("app/life/detail")
     fun categoryDetail(@Query("id") id: String ="1"): Observable<CategoryDetail>


     /**
      * The argument named start is sent as the parentId query parameter.
      */
     @POST("app/life/categorys")
     fun categorys(@Query("parentId") start: String = "0"): Observable<CategoryList>
     /**
      * Retrofit leaves out query parameters whose value is null, so type and hot are sent only
      * when given; the default length of 100000 asks for everything in one page.
      */
     @POST("app/life/findList")
     fun  findList(@Query("type") type: String? = null,
                   @Query("hot") hot: String? = null,
                   @Query("start") start: String = "1",
                   @Query("length") length: String = "100000"): Observable<FindList>
     @POST("app/life/findTypeList")
     fun findTypeList():Observable<FindTypeList>
}
