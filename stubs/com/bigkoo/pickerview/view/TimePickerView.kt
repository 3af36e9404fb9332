// Stands in for Android-PickerView's TimePickerView (not served): year/month/day/hour/minute/second wheels
// (the WheelViews of the custom layout, in layout order) on NumberPickers, showing solar dates or lunar
// ones (lunar-java), within the builder's range.
package com.bigkoo.pickerview.view

import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import java.util.Calendar
import kotlin.math.abs

class TimePickerView internal constructor(private val builder: TimePickerBuilder) :
    BasePickerView(builder.context!!, null) {

    private val cal: Calendar = (builder.date?.clone() as Calendar?) ?: Calendar.getInstance()
    private val start: Calendar = builder.start ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end: Calendar = builder.end ?: Calendar.getInstance().apply { set(2100, 11, 31) }
    private var lunar = builder.lunar
    private val wheels: List<WheelView>

    val isLunarCalendar: Boolean get() = lunar

    init {
        // Inflates only the builder's layout, so with none set, inflating id 0 fails, whereas
        // Android-PickerView falls back to its own time layout with a title bar.
        val content = LayoutInflater.from(context).inflate(builder.layoutRes, rootView, false)
        wheels = wheelsOf(content)
        builder.customListener?.invoke(content)
        wheels.forEachIndexed { i, wheel ->
            if (i < builder.type.size && !builder.type[i]) wheel.visibility = View.GONE
            builder.textSize?.let { wheel.setTextSizeSp(it) }
            builder.dividerColor?.let { wheel.setDividerColor(it) }
            wheel.setOnValueChangedListener { _, _, _ -> onWheelChanged() }
        }
        clampToRange()
        fill()
        attach(content)
    }

    fun setLunarCalendar(lunar: Boolean) {
        this.lunar = lunar
        fill()
    }

    /** Hands the selected date to the select listener. */
    fun returnData() {
        builder.selectListener?.onTimeSelect(cal.time, null)
    }

    private fun lunarMonths(year: Int): List<LunarMonth> = LunarYear.fromYear(year).monthsInYear

    private fun fill() {
        val hms = listOf(Calendar.HOUR_OF_DAY to 24, Calendar.MINUTE to 60, Calendar.SECOND to 60)
        if (lunar) {
            val l = Solar.fromCalendar(cal).lunar
            val minYear = Solar.fromCalendar(start).lunar.year
            wheels.getOrNull(0)?.setItems((minYear..Solar.fromCalendar(end).lunar.year).map { "${it}年" }, l.year - minYear)
            val months = lunarMonths(l.year)
            wheels.getOrNull(1)?.setItems(months.map { (if (it.month < 0) "闰" else "") + LunarUtil.MONTH[abs(it.month)] + "月" },
                months.indexOfFirst { it.month == l.month })
            val dayCount = months.first { it.month == l.month }.dayCount
            wheels.getOrNull(2)?.setItems((1..dayCount).map { LunarUtil.DAY[it] }, l.day - 1)
        } else {
            val minYear = start.get(Calendar.YEAR)
            wheels.getOrNull(0)?.setItems((minYear..end.get(Calendar.YEAR)).map { "${it}年" }, cal.get(Calendar.YEAR) - minYear)
            // Every month and day is listed here, and the date is pulled back into range only
            // after a change. The library's wheels offer only months and days inside the range in
            // its first and last years.
            wheels.getOrNull(1)?.setItems((1..12).map { "${it}月" }, cal.get(Calendar.MONTH))
            wheels.getOrNull(2)?.setItems((1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "${it}日" },
                cal.get(Calendar.DAY_OF_MONTH) - 1)
        }
        hms.forEachIndexed { i, (field, count) ->
            wheels.getOrNull(3 + i)?.setItems((0 until count).map { "%02d".format(it) }, cal.get(field))
        }
    }

    /** Reads the wheels into the date (the day kept within the chosen month), then refreshes them. */
    private fun onWheelChanged() {
        val index = { i: Int, current: Int -> wheels.getOrNull(i)?.value ?: current }
        if (lunar) {
            val l = Solar.fromCalendar(cal).lunar
            val minYear = Solar.fromCalendar(start).lunar.year
            val year = minYear + index(0, l.year - minYear)
            val months = lunarMonths(year)
            val month = months[index(1, months.indexOfFirst { it.month == l.month }.coerceAtLeast(0)).coerceAtMost(months.size - 1)]
            val day = (index(2, l.day - 1) + 1).coerceAtMost(month.dayCount)
            val solar = Lunar.fromYmd(year, month.month, day).solar
            cal.set(solar.year, solar.month - 1, solar.day)
        } else {
            val year = start.get(Calendar.YEAR) + index(0, cal.get(Calendar.YEAR) - start.get(Calendar.YEAR))
            val month = index(1, cal.get(Calendar.MONTH))
            val day = index(2, cal.get(Calendar.DAY_OF_MONTH) - 1) + 1
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        cal.set(Calendar.HOUR_OF_DAY, index(3, cal.get(Calendar.HOUR_OF_DAY)))
        cal.set(Calendar.MINUTE, index(4, cal.get(Calendar.MINUTE)))
        cal.set(Calendar.SECOND, index(5, cal.get(Calendar.SECOND)))
        clampToRange()
        fill()
        builder.changeListener?.onTimeSelectChanged(cal.time)
    }

    private fun clampToRange() {
        if (cal.before(start)) cal.timeInMillis = start.timeInMillis
        if (cal.after(end)) cal.timeInMillis = end.timeInMillis
    }
}
