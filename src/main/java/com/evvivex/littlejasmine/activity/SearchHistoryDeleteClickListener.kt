/*
 * Asks for confirmation before clearing search history, using the activity's shared
 * simpleDialogViewModel, whose title and button texts get replaced. Confirming empties the
 * in-memory list, hands the empty list back to the tag layout so no tags remain, and deletes the
 * stored history preference. Cancelling does nothing.
 */
package com.evvivex.littlejasmine.activity

import android.view.View

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.databinding.ActivitySearchBinding
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class SearchHistoryDeleteClickListener(private val binding: ActivitySearchBinding, private val activity: SearchActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = SimpleDialog(activity, R.style.DialogCallBack, activity.simpleDialogViewModel.apply {
            title.set("确定要清空搜索历史记录?")
            leftAction.set("取消")
            rightAction.set("确定")
        })
        dialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
            override fun onRightAction() {
                activity.searchHistoryList.clear()
                binding.tlSearchHistory.setAdapter(activity.searchHistoryList, R.layout.tag_item_search_history, R.id.tv_tag)
                activity.preferenceSearchHistory.delete()
            }

            override fun onLeftAction() {
                //do nothing
            }

        })
                .show()
    }
}
