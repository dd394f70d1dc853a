/*
 * Click handler for one downloadable company entry: each click posts a DownloadContactEvent of
 * type DOWNLOAD_MERGE carrying that entry to the default EventBus.
 */
package com.evvivex.littlejasmine.adapters

import android.view.View
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.event.DownloadContactEvent
import org.greenrobot.eventbus.EventBus

class DownloadContactClickListener(
    private val bean: CompanyList.DataBeanX.DataBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The entry captured at construction is sent unchanged on every click.
        EventBus.getDefault().post(DownloadContactEvent(DownloadContactEvent.DOWNLOAD_MERGE,bean));
    }
}
