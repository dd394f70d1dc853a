/*
 * Same record shape as the paged backup list, but DataBeanX wraps a single nullable DataBean with
 * no page counters; getData returns null until setData stores a value.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.base.BaseResponse

class BackupInfo(var name: String) : BaseResponse() {
    private var data: DataBeanX? = null

    fun getData(): DataBeanX? = data

    fun setData(data: DataBeanX) {
        this.data = data
    }

    class DataBeanX {
        var data: DataBean? = null

        class DataBean {
            var id: String = ""
            var uid: String = ""
            var json: String = ""
            var createDate: String = ""
            var baktime: String = ""
            var btype = -1
        }
    }
}
