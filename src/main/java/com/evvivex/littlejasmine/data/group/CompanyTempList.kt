package com.evvivex.littlejasmine.data.group

import com.evvivex.littlejasmine.base.BaseResponse

/**
 * One page of companies, in the same shape as CompanyList, appended to it by addTempList.
 */
class CompanyTempList : BaseResponse() {
    var data: CompanyList.DataBeanX? = null
}
