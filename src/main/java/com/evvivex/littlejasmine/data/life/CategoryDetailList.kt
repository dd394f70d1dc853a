/*
 * Response type holding a nullable list of Serializable records, each with an id and text fields
 * defaulting to empty.
 */
package com.evvivex.littlejasmine.data.life

import com.evvivex.littlejasmine.base.BaseResponse

import java.io.Serializable

class CategoryDetailList : BaseResponse(){

    var data: List<DataBean>? = null

    class DataBean : Serializable{

        var id: Int = 0
        var name: String = ""
        var company: String = ""
        var imgs: String = ""
        var area: String = ""
    }
}
