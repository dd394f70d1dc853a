/*
 * On click, fills the activity's shared simpleDialogViewModel with a delete-confirmation title and
 * cancel and confirm labels, then shows a SimpleDialog whose actions go to
 * ContactDeleteDialogListener.
 */
package com.evvivex.littlejasmine.activity

import android.view.View
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactDeleteClickListener(val activity: ContactDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // build dialog
        SimpleDialog(activity, R.style.DialogCallBack, activity.simpleDialogViewModel.apply {
            title.set("确定删除?")
            leftAction.set("取消")
            rightAction.set("确定")
        }).setOnDialogActionListener(ContactDeleteDialogListener(this)).show()
    }
}
