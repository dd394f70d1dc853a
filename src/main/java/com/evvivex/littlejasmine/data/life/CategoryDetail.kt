/*
 * Response type with one optional DataBean record, null until set. The record holds numeric ids
 * and text fields such as contact details, image references and content. It is Serializable, so it
 * can be written through Java serialization.
 */
package com.evvivex.littlejasmine.data.life

import com.evvivex.littlejasmine.base.BaseResponse

import java.io.Serializable

class CategoryDetail : BaseResponse(){
    var data: DataBean? = null

    class DataBean : Serializable{

        /**
         * id, itemid and cate_id have private setters, and the text fields are vals defaulting to
         * empty strings, so code outside DataBean can only read them.
         */
        var id: Int = 0
            private set
        var itemid: Int = 0
            private set
        var cate_id: Int = 0
            private set
        val name: String = ""
        val company: String = ""
        val area: String = ""
        val imgs: String = ""
        val phone: String = ""
        val mobile: String = ""
        val email: String = ""
        val contact: String = ""
        val address: String = ""
        val created_time: String = ""
        val phone_img: String = ""
        val mobile_img: String = ""
        val email_img: String = ""
        val content: String = ""
    }
}
