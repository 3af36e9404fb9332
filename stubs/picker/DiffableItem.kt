// Stands in for Android-PickerView's OptionsPickerBuilder (not served), under the name the countdown code
// uses (and j0.a_2 for the timetable code, with its shortened members: I = setTitleText,
// n = setSubmitColor, C = setCancelColor, A = setTitleColor, i = setDividerColor, k = setContentTextSize,
// y = setSelectOptions, m = setDecorView, b = build).
package picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.view.OptionsPickerView

class DiffableItem(internal val context: Context, internal val selectListener: ((Int, Int, Int, View?) -> Unit)?) {
    internal var layoutRes = 0
    internal var customListener: ((View) -> Unit)? = null
    internal var changeListener: ((Int, Int, Int) -> Unit)? = null
    internal var title = ""
    internal var submitColor: Int? = null
    internal var cancelColor: Int? = null
    internal var titleColor: Int? = null
    internal var dividerColor: Int? = null
    internal var textSize: Int? = null
    internal var select = intArrayOf(0, 0, 0)
    internal var decorView: ViewGroup? = null

    fun setLayoutRes(layoutRes: Int, listener: (View) -> Unit) = apply {
        this.layoutRes = layoutRes
        customListener = listener
    }

    fun setOptionsSelectChangeListener(listener: (Int, Int, Int) -> Unit) = apply { changeListener = listener }

    fun build(): OptionsPickerView<String> = OptionsPickerView(this)

    fun I(title: String) = apply { this.title = title }
    fun n(color: Int) = apply { submitColor = color }
    fun C(color: Int) = apply { cancelColor = color }
    fun A(color: Int) = apply { titleColor = color }
    fun i(color: Int) = apply { dividerColor = color }
    fun k(size: Int) = apply { textSize = size }
    fun y(o1: Int, o2: Int, o3: Int) = apply { select = intArrayOf(o1, o2, o3) }
    fun m(decorView: ViewGroup) = apply { this.decorView = decorView }
    fun b() = build()
}
