/*
 * Paged company list response whose inner data can absorb the items of a CompanyTempList, letting
 * pages be merged into one list.
 */
package com.evvivex.littlejasmine.data.group

import com.evvivex.littlejasmine.base.BaseResponse

class CompanyList : BaseResponse() {
    var data: DataBeanX? = null

    class DataBeanX {

        var total: Int = 0
        var totalPage: Int = 0
        var page: Int = 0
        var data: ArrayList<DataBean>? = null

        class DataBean {
            var id: String = ""
            var name: String = ""
            var logo: String = ""
            var updateTime:String = ""
            var downloadTime:String = ""

        }
    }

    /**
     * Appends the temp list's items in order, e.g. 3 existing plus 2 temp gives 5. Nothing changes
     * if either outer data is null. Returns this for chaining.
     */
    fun addTempList(companyTempList: CompanyTempList):CompanyList{
        companyTempList.data?.data?.let { tempList ->
            data?.let{ dataBeanX ->
                if (dataBeanX.data == null) dataBeanX.data = ArrayList<DataBeanX.DataBean>()
                tempList.forEach{
                    dataBeanX.data!!.add(it)
                }
            }
        }
        return this
    }

    /**
     * Reports only the item count, or which level is null.
     */
    override fun toString(): String {
        return if (data != null){
            if (data!!.data != null){
                "size:${data!!.data!!.size}"
            }else{
                "data null"
            }
        }else{
            "null"
        }
    }
}
