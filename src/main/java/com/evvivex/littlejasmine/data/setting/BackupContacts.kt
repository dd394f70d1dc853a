/*
 * Holds a paged list of backup records as a BaseResponse subclass; getData returns null until
 * setData runs, and each record keeps its payload as a raw json string.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.base.BaseResponse

class BackupContacts(var name: String) : BaseResponse() {
    private var data: DataBeanX? = null

    fun getData(): DataBeanX? = data

    fun setData(data: DataBeanX) {
        this.data = data
    }

    class DataBeanX {
        var data: List<DataBean>? = null
        var total = 0
        var page = 0
        var totalPage = 0

        class DataBean {
            var id: String = ""
            var uid: String = ""
            var json: String = ""
            var createDate: String = ""
            var baktime: String = ""
            /**
             * btype starts at -1, not 0, when never set.
             */
            var btype = -1
        }
    }
}
