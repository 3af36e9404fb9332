// Stands in for Android-PickerView's OnTimeSelectListener (not served), under the name the code uses.
package l0

import android.view.View
import java.util.Date

fun interface g_2 {
    fun onTimeSelect(date: Date, v: View?)
}
