// Stands in for Android-PickerView's TimePickerBuilder (not served), under the name and shortened member
// names the code uses: l = setDate, x = setRangDate, s = setLayoutRes, u = setLunarCalendar,
// k = setContentTextSize, E = setTimeSelectChangeListener, J = setType, d = isCyclic, n = setDividerColor,
// b = build.
package j0

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import l0.f_2
import l0.g_2

class b_2(internal val context: Context?, internal val selectListener: g_2?) {
    internal var date: Calendar? = null
    internal var start: Calendar? = null
    internal var end: Calendar? = null
    internal var layoutRes = 0
    internal var customListener: ((View) -> Unit)? = null
    internal var lunar = false
    internal var textSize: Int? = null
    internal var changeListener: f_2? = null
    internal var type = booleanArrayOf(true, true, true, true, true, true)
    internal var cyclic = false
    internal var dividerColor: Int? = null

    fun l(date: Calendar) = apply { this.date = date }
    fun x(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }
    fun s(layoutRes: Int, listener: (View) -> Unit) = apply { this.layoutRes = layoutRes; customListener = listener }
    fun u(lunar: Boolean) = apply { this.lunar = lunar }
    fun k(size: Int) = apply { textSize = size }
    fun E(listener: f_2) = apply { changeListener = listener }
    fun J(type: BooleanArray) = apply { this.type = type }
    fun d(cyclic: Boolean) = apply { this.cyclic = cyclic }
    fun n(color: Int) = apply { dividerColor = color }
    fun b(): TimePickerView = TimePickerView(this)
}
