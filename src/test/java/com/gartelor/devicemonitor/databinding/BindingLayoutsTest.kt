/*
 * Inflates each named layout through DataBindingUtil under the app theme. Reflection then checks
 * that the result is the expected BindingImpl class and that every public instance view field is
 * set. Failures are gathered as text rather than thrown, so one run reports every wrong layout,
 * and the last assertion compares the joined text with the empty string.
 */
package com.gartelor.devicemonitor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Modifier

/** Every layout of the app's binding mapper inflates through DataBindingUtil into its own binding class, with all its views. */
class BindingLayoutsTest : AppTest() {

    /**
     * Names are split on any run of whitespace. The size check below catches a dropped or merged
     * name in this list.
     */
    private val layouts = """
        activity_curve activity_his_info_buried activity_his_info_valve activity_init activity_login activity_map
        activity_message activity_privacy activity_repass fragment_collect_buried fragment_collect_buried_err_list
        fragment_collect_valve fragment_collect_valve_err_list fragment_detail_buried fragment_detail_valve
        fragment_index fragment_render fragment_search item_anchor item_company_info item_dev_buried
        item_dev_buried_his item_dev_valve item_dev_valve_his item_message layout_collect_buried_err_list
        layout_collect_valve_err_list layout_company_select layout_detail_buried_card layout_detail_buried_info
        layout_detail_buried_info_his_list layout_detail_valve_card layout_detail_valve_info
        layout_detail_valve_info_his_list layout_user_info""".trim().split(Regex("\\s+"))

    @Test
    fun everyBindingLayoutGetsItsBindingClass() {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val wrong = layouts.mapNotNull { name ->
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val got = try {
                // The id is read by reflection from R.layout. A name missing there throws
                // NoSuchFieldException, and the catch turns that into the row's result.
                val id = R.layout::class.java.getField(name).getInt(null)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)!!
                // every view the binding class names (by id) is there
                val missing = binding.javaClass.superclass.declaredFields.filter {
                    Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null
                }.map { it.name }
                binding.javaClass.simpleName + if (missing.isEmpty()) "" else " without $missing"
            } catch (e: Exception) {
                "$e"
            }
            // A layout passes only when its text equals the expected name exactly. A missing view
            // and an exception therefore both show up as a mismatch.
            if (got == expected) null else "$name: $got"
        }
        assertEquals(35, layouts.size)
        assertEquals("", wrong.joinToString("\n"))
    }
}
