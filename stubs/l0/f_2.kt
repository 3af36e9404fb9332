// Stands in for Android-PickerView's OnTimeSelectChangeListener (not served), under the name the code uses.
package l0

import java.util.Date

fun interface f_2 {
    fun onTimeSelectChanged(date: Date)
}
