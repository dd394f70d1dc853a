package com.evvivex.littlejasmine.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsBindTest {

    /**
     * Every layout inflates into its binding: the root tag, the binding_N tags, ids, includes and view
     * classes all match what the binding maps. (The four hosting a NavHostFragment need an activity:
     * the start and the account tests open them.)
     */
    @Test
    fun everyLayoutBindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppHost.start(), R.style.AppTheme))
        val hosts = setOf("activity_launch", "activity_register", "activity_logoff", "activity_change_password")
        val mapper = com.evvivex.littlejasmine.DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.map { it.name }
            .filter { mapper.getLayoutId("layout/${it}_0") != 0 || mapper.getLayoutId("layout-v21/${it}_0") != 0 }
        val failed = layouts.filter { it !in hosts }.filter { name ->
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(name).getInt(null), null, false)
            } catch (e: RuntimeException) {
                null
            }
            binding == null
        }
        assertEquals(emptyList<String>(), failed)
        assertEquals(65, layouts.size)
    }
}
