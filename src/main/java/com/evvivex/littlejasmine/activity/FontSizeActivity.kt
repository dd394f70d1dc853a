/*
 * Lets the user choose an app-wide font size on a rating bar and previews it on a short sample
 * list. onCreate binds the layout and view model and sets up the toolbar and list. It then reads
 * the stored rating from the default shared preferences to position the bar. Each rating change is
 * saved back under the same key and applied at once through the application object, so the stored
 * value and the current scale stay in step.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.preference.PreferenceManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.FontSizeAdapter
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.setting.FontSize
import com.evvivex.littlejasmine.databinding.ActivityFontSizeBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.FontSizeViewModel
import com.evvivex.littlejasmine.widget.FontSizeRatingBar

class FontSizeActivity : BaseActivity() {
    lateinit var binding: ActivityFontSizeBinding
    lateinit var viewModel: FontSizeViewModel

    private lateinit var preferenceFontSizeRating: Preference<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_size)
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideFontSizeViewModelFactory(application)
        viewModel = ViewModelProviders.of(this, factory).get(FontSizeViewModel::class.java)
        binding.viewModel = viewModel

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = FontSizeAdapter()
        binding.rvFontSize.adapter = adapter

        val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this))
        // If this key has never been written, the library's integer default is returned and sets
        // the bar's starting rating.
        preferenceFontSizeRating = rxPreferences.getInteger("fontSizeRating")
        binding.rbFontSize.setRating(preferenceFontSizeRating.get())
        binding.rbFontSize.setOnRatingListener(object : FontSizeRatingBar.OnRatingListener {
            override fun onRating(rating: Int) {
                // Saved first, then applied. The product is a Double because 0.075 is a Double
                // literal, so it is converted afterwards. Rating 2 gives 1.0 + 2 × 0.075 = 1.15,
                // and rating 0 leaves the scale at 1.0.
                preferenceFontSizeRating.set(rating)
                // Each rating step enlarges the app font scale by 0.075
                (application as LittleJasmineApplication).setAppFontSize((1.0f + rating * 0.075).toFloat())
            }
        })

        subscribeUi(adapter)
    }

    // Sample entries that preview the chosen font size
    private fun subscribeUi(adapter: FontSizeAdapter) {
        val list = ArrayList<FontSize>()
        // The inclusive range 1..2 adds two identical sample entries.
        for (i in 1..2) {
            list.add(FontSize("小茉莉", "12345678"))
        }
        // The sample list is built once here and is not tied to viewModel.
        adapter.submitList(list)
    }
}
