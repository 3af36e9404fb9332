// Stands in for Android-PickerView's OptionsPickerBuilder (not served): the settings an options picker is
// built with (setLayoutRes, setOptionsSelectChangeListener, setTitleText, setDividerColor,
// setTextColorCenter, setSubmitColor, setCancelColor, setContentTextSize, setSelectOptions, setDecorView);
// build() makes the OptionsPickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(internal val context: Context, internal val selectListener: ((Int, Int, Int, View?) -> Unit)?) {
    internal var layoutRes = 0
    internal var customListener: ((View) -> Unit)? = null
    internal var changeListener: ((Int, Int, Int) -> Unit)? = null
    internal var title = ""
    internal var submitColor: Int? = null
    internal var cancelColor: Int? = null
    internal var dividerColor: Int? = null
    internal var textColorCenter: Int? = null
    internal var textSize: Int? = null
    internal var select = intArrayOf(0, 0, 0)
    internal var decorView: ViewGroup? = null

    fun setLayoutRes(layoutRes: Int, listener: (View) -> Unit) = apply {
        this.layoutRes = layoutRes
        customListener = listener
    }

    fun setOptionsSelectChangeListener(listener: (Int, Int, Int) -> Unit) = apply { changeListener = listener }

    fun build(): OptionsPickerView<String> = OptionsPickerView(this)

    fun setTitleText(title: String) = apply { this.title = title }
    fun setDividerColor(color: Int) = apply { dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setSelectOptions(o1: Int, o2: Int, o3: Int) = apply { select = intArrayOf(o1, o2, o3) }
    fun setDecorView(decorView: ViewGroup) = apply { this.decorView = decorView }
}
