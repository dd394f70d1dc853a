/*
 * Carries a paged contact-list response: a BaseResponse whose payload holds the paging counts and
 * the contact records of one page.
 */
package com.evvivex.littlejasmine.data

import com.evvivex.littlejasmine.base.BaseResponse

class ContactsList: BaseResponse() {
    /**
     * Stays null until setData is called, and getData returns it unchanged, so callers must handle
     * null.
     */
    private var data: ResponseData? = null

    fun getData(): ResponseData? = data

    fun setData(responseData: ResponseData) {
        data = responseData
    }

    class ResponseData {
        var total = 0
        var totalPage = 0
        var page = 0
        /**
         * Null when no list was set; each record's string fields start empty rather than null.
         */
        var data: List<CommunicationData>? = null

        class CommunicationData {

            var id: String = ""
            var name: String = ""
            var phone: String = ""
            var mobile: String = ""
            var photo: String = ""
            var qq: String = ""
            var wx: String = ""
            var email: String = ""
            var address: String = ""
            var remarks: String = ""
            var createDate: String= ""
            var departId: String= ""
            var departName: String= ""
            var companyId: String= ""
            var companyName: String= ""
        }
    }
}
