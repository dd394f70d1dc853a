/*
 * Pairs one company entry with a download mode code. downloadType is a plain Int, so nothing here
 * limits it to the companion constants.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.group.CompanyList

/**
 * 联系人下载事件
 */
class DownloadContactEvent(/**
                           下载类型
                           */
                           val downloadType: Int,
                           /**
                           要下载的企业联系人信息
                           */
                           val dataBean: CompanyList.DataBeanX.DataBean
) {
    /**
     * The two mode codes differ (1000 vs 2000), so a receiver can tell cover from merge with a
     * plain equality check.
     */
    companion object {
        /**
         下载后覆盖
         */
        const val DOWNLOAD_COVER = 1000

        /**
         下载后合并
         */
        const val DOWNLOAD_MERGE = 2000
    }
}
