/*
 * Builds a date picker from the time-picker library that shows year, month and day columns only.
 * It uses a custom layout with a finish button, a cancel icon and a lunar checkbox. show creates a
 * new picker on each call, starting from calendar and the current isLunar mode, and stores it in
 * pickerView. The layout's click handlers reach the picker only through pickerView, so they act on
 * whatever picker that field holds when they run. isLunar follows the checkbox, so a later show
 * starts in the mode last chosen.
 */
package com.brinevo.plan.utils.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.cc.module_tools.utils.ResourceHelper
import com.brinevo.plan.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class DatePickerHelper {

    /**
     * This stays null until show is called and is replaced by a new picker on each call.
     */
    var pickerView: TimePickerView? = null  //时间选择器
    var isLunar: Boolean = false
    /**
     * The picker's starting selection is read from here when it is built.
     */
    val calendar: Calendar = Calendar.getInstance()

    private fun formatDate(date: Date): String {
        val milliseconds = date.time
        StringBuilder().append("choice date millis: ").append(milliseconds)
        // The pattern formats in the default locale and time zone and includes the time of day
        // even though the picker shows only the date.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(date)
    }

    fun show(
        context: Context?,
        selectListener: OnTimeSelectListener?=null, changeListener: OnTimeSelectChangeListener,
    ) {
        //时间选择器
        val startDate = Calendar.getInstance()
        // Calendar months start at zero, so the allowed range runs from February 23, 1900 to March
        // 28, 2100. The time-of-day fields keep the current time.
        startDate.set(1900, 1, 23)
        val endDate = Calendar.getInstance()
        endDate.set(2100, 2, 28)
        pickerView = TimePickerBuilder(context, selectListener)
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.plan_picker_custom_lunar
            ) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                // The finish button is made visible only when a select listener is given.
                if (selectListener!=null){
                    tvFinish.visibility = View.VISIBLE
                }
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                // returnData hands the current selection to the select listener before the picker
                // closes.
                tvFinish.setOnClickListener {
                    pickerView?.let {
                        it.returnData()
                        it.dismiss()
                    }
                }
                ivCancel.setOnClickListener { pickerView?.dismiss() }
                // Gives the first column of the picker weight1 and every other column weight2.
                // Lunar mode uses 1.2 and 0.8, which widens the first column.
                fun applyWeights(v: View, weight1: Float, weight2: Float) {
                    val timepicker = v.findViewById<ViewGroup>(R.id.timepicker)
                    var child = timepicker.getChildAt(0)
                    var layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = weight1
                    child.layoutParams = layoutParams
                    repeat(timepicker.childCount - 1) {
                        child = timepicker.getChildAt(it + 1)
                        layoutParams = child.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = weight2
                        child.layoutParams = layoutParams
                    }
                }

                val cbLunar = v.findViewById<CheckBox>(R.id.cb_lunar)
                // The picker's mode is flipped from its own current state rather than set from
                // isChecked, so it follows the box only while the two already match. returnData
                // then reports the selection in the new mode.
                cbLunar.setOnCheckedChangeListener { _, isChecked ->
                    isLunar = isChecked
                    pickerView?.apply {
                        setLunarCalendar(!isLunarCalendar)
                        returnData()
                    }
                    applyWeights(v, if (isChecked) 1.2f else 1f, if (isChecked) 0.8f else 1f)
                }

                // The box is set after its listener is attached, so a true isLunar runs the
                // listener and applies the lunar weights. Its pickerView calls take effect only if
                // pickerView is already assigned at that point.
                cbLunar.isChecked = isLunar
            }
            .setLunarCalendar(isLunar) //是否是农历
            .setContentTextSize(20)
            .setTimeSelectChangeListener(changeListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(ResourceHelper.getColor(com.cc.module_tools.R.color.color_line))
            .build()
    }
}
