// Stands in for Android-PickerView's TimePickerBuilder (not served): the settings the date picker is built
// with (setDate, setRangDate, setLayoutRes, setLunarCalendar, setContentTextSize, setTimeSelectChangeListener,
// setType, isCenterLabel, setDividerColor); build() makes the TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(internal val context: Context?, internal val selectListener: OnTimeSelectListener?) {
    internal var date: Calendar? = null
    internal var start: Calendar? = null
    internal var end: Calendar? = null
    internal var layoutRes = 0
    internal var customListener: ((View) -> Unit)? = null
    internal var lunar = false
    internal var textSize: Int? = null
    internal var changeListener: OnTimeSelectChangeListener? = null
    /**
     * All six wheels show by default here, whereas Android-PickerView's default type shows only
     * year, month and day.
     */
    internal var type = booleanArrayOf(true, true, true, true, true, true)
    internal var dividerColor: Int? = null

    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangDate(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }
    fun setLayoutRes(layoutRes: Int, listener: (View) -> Unit) = apply { this.layoutRes = layoutRes; customListener = listener }
    fun setLunarCalendar(lunar: Boolean) = apply { this.lunar = lunar }
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { changeListener = listener }
    fun setType(type: BooleanArray) = apply { this.type = type }

    /** Whether only the selected row shows its unit: accepted; the stand-in's wheels carry the unit on every row. */
    fun isCenterLabel(centerLabel: Boolean) = this
    fun setDividerColor(color: Int) = apply { dividerColor = color }
    fun build(): TimePickerView = TimePickerView(this)
}
