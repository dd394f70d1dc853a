/*
 * Response whose data is a read-only, nullable list of contact entries.
 */
package com.evvivex.littlejasmine.data.group

import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.ContactsList

class FindMemberList : BaseResponse() {
    val data: List<ContactsList.ResponseData.CommunicationData>? = null
}
