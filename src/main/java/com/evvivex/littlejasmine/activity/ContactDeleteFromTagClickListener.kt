/*
 * On click, fills the activity's shared simpleDialogViewModel with a remove-from-group
 * confirmation and its labels, then shows a SimpleDialog whose actions go to
 * ContactDeleteFromTagDialogListener.
 */
package com.evvivex.littlejasmine.activity

import android.view.View
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactDeleteFromTagClickListener(val activity: ContactDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // build dialog
        SimpleDialog(activity, R.style.DialogCallBack, activity.simpleDialogViewModel.apply {
            title.set("确定从群组中删除?")
            leftAction.set("取消")
            rightAction.set("确定")
        }).setOnDialogActionListener(ContactDeleteFromTagDialogListener(this)).show()
    }
}
