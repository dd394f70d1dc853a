/*
 * Response type holding a nullable, mutable ArrayList of Serializable records whose text fields
 * all default to empty strings.
 */
package com.evvivex.littlejasmine.data.life

import com.google.gson.Gson
import com.evvivex.littlejasmine.base.BaseResponse

import java.io.Serializable

class FindList : BaseResponse(){
    var data: ArrayList<DataBean>? = null

     class DataBean: Serializable{
        var title: String = ""
        var content: String = ""
        var address: String = ""
        var phone: String = ""
        var email: String = ""
        var username: String = ""
        var logo: String = ""
        var url: String = ""
        var type: String = ""
        var label: String = ""
        var hot: String = ""
        var locationAddress: String = ""

        /**
         * Builds a new Gson on each call and returns the record's fields as JSON, so logging or
         * string concatenation shows every value.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
