/*
 * Response type holding a nullable list of Serializable category records; text fields start as
 * null rather than empty.
 */
package com.evvivex.littlejasmine.data.life

import com.evvivex.littlejasmine.base.BaseResponse

import java.io.Serializable

class CategoryList : BaseResponse(){
    var data: List<DataBean>? = null

    class DataBean : Serializable{

        var id: Int = 0
        var parentId: Int = 0
        var name: String? = null
        var path: String? = null
        var has_child: Int = 0
        var created_time: String? = null
        /**
         * total and remark are typed Any?, so callers must cast them before use.
         */
        var total: Any? = null
        var remark: Any? = null
        var catid: Int = 0

    }
}
