/*
 * Response type holding a nullable list of Serializable type records, each shaped like
 * CategoryList.DataBean.
 */
package com.evvivex.littlejasmine.data.life

import com.evvivex.littlejasmine.base.BaseResponse

import java.io.Serializable

class FindTypeList : BaseResponse(){

    var data: List<DataBean>? = null

    class DataBean : Serializable{

        /**
         * A separate class with the same fields as CategoryList.DataBean, so values of one cannot
         * be assigned to the other.
         */
        var id: Int = 0
        var parentId: Int = 0
        var name: String? = null
        var path: String? = null
        var has_child: Int = 0
        var created_time: String? = null
        var total: Any? = null
        var remark: Any? = null
        var catid: Int = 0

    }
}
