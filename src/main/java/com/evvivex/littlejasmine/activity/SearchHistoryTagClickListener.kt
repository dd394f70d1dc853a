/*
 * Copies a tapped history tag's text into the search field. position indexes
 * activity.searchHistoryList, so it must follow the order in which the tags were laid out; the
 * view is only logged.
 */
package com.evvivex.littlejasmine.activity

import android.util.Log
import android.view.View

import com.evvivex.littlejasmine.databinding.ActivitySearchBinding
import com.evvivex.littlejasmine.widget.LittleJasmineTagLayout

internal class SearchHistoryTagClickListener(private val binding: ActivitySearchBinding, private val activity: SearchActivity) : LittleJasmineTagLayout.OnTagClickListener {
    override fun onTagClickListener(childView: View?, position: Int) {
        Log.e("LittleJasmine", "${childView}, $position")
        binding.includeSearch.etSearchContent.setText(activity.searchHistoryList[position])
    }
}
