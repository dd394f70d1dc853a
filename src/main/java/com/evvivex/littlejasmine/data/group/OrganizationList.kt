/*
 * Organization list response; each organization carries id, name, logo and a one-level children
 * list of entries with their own parentId.
 */
package com.evvivex.littlejasmine.data.group

import com.evvivex.littlejasmine.base.BaseResponse

class OrganizationList : BaseResponse() {

    var data: List<DataBean>? = null

    class DataBean {
        var id:String = ""
        var name:String = ""
        var logo:String = ""
        var children: List<ChildrenBean>? = null

        class ChildrenBean {
            var id:String = ""
            var parentId:String = ""
            var name:String = ""

        }
    }
}
