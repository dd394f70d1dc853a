/*
 * Response type for a login, carrying an optional DataBean with the user's ids, token, contact
 * details, company and office data, and account fields. LocalUser stores this response and reads
 * id and companyId from it. Unlike the records in the life package, DataBean does not implement
 * Serializable.
 */
package com.evvivex.littlejasmine.data.memberCenter

import com.evvivex.littlejasmine.base.BaseResponse

class Login : BaseResponse(){
    var data: DataBean? = null

    class DataBean {

        /**
         * LocalUser treats a non-empty id here as the sign of a logged-in user.
         */
        var id: String = ""
        var token: String = ""
        var remarks: String = ""
        var name: String = ""
        var phone: String = ""
        var mobile: String = ""
        var email: String = ""
        var photo: String = ""
        var weixin: String = ""
        var wx: String = ""
        var qq: String = ""
        var address: String = ""
        var companyId: String = ""
        var departId: String = ""
        var officeId: String = ""
        var companyName: String = ""
        var officeName: String = ""
        var position: String = ""
        var loginname: String = ""
        var password: String = ""
        /**
         * passwordmodifytime (Long) and passwordModifyTime (String) are separate fields whose
         * names differ only in letter case.
         */
        var passwordmodifytime: Long = 0
        var groupid: String = ""
        var title: String = ""
        var regip: String = ""
        var regdate: String = ""
        var downloadDate: String = ""
        var passwordModifyTime: String = ""
        var updateNum: String = ""

    }
}
