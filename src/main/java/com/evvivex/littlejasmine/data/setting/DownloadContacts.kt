/*
 * Holds a reassignable company name and a fixed company logo string.
 */
package com.evvivex.littlejasmine.data.setting

class DownloadContacts(
    var companyName: String,
    val companyLogo: String
)
