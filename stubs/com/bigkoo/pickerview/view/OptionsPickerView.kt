// Stands in for Android-PickerView's OptionsPickerView (not served): up to three option wheels on
// NumberPickers, either independent (setNPicker) or linked (setPicker: the second wheel lists the
// first one's children, the third the second one's). Without a custom layout it has a title bar with
// cancel and submit; submit hands the selection to the select listener.
package com.bigkoo.pickerview.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.WheelView

class OptionsPickerView<T> internal constructor(private val builder: OptionsPickerBuilder) :
    BasePickerView(builder.context, builder.decorView) {

    private val wheels: List<WheelView>
    private var first: List<T> = emptyList()
    private var second: List<T>? = null
    private var third: List<T>? = null
    private var linkedSecond: List<List<T>>? = null
    private var linkedThird: List<List<List<T>>>? = null
    private var select = builder.select.copyOf()

    init {
        val content = if (builder.layoutRes != 0) {
            LayoutInflater.from(context).inflate(builder.layoutRes, rootView, false)
        } else {
            defaultLayout()
        }
        wheels = wheelsOf(content)
        builder.customListener?.invoke(content)
        wheels.forEachIndexed { i, wheel ->
            builder.textSize?.let { wheel.setTextSizeSp(it) }
            builder.dividerColor?.let { wheel.setDividerColor(it) }
            // NumberPicker's textColor paints every row, whereas the library's setTextColorCenter
            // colours only the selected row.
            builder.textColorCenter?.let { wheel.textColor = it }
            wheel.setOnValueChangedListener { _, _, value ->
                select[i] = value
                fill()
                builder.changeListener?.invoke(select[0], select[1], select[2])
            }
        }
        attach(content)
    }

    private fun defaultLayout(): View {
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        fun text(value: String, color: Int?, weight: Float) = TextView(context).apply {
            text = value
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(40, 30, 40, 30)
            color?.let { setTextColor(it) }
            bar.addView(this, LinearLayout.LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight))
        }
        text("取消", builder.cancelColor, 0f).setOnClickListener { dismiss() }
        text(builder.title, null, 1f)
        text("确定", builder.submitColor, 0f).setOnClickListener {
            builder.selectListener?.invoke(select[0], select[1], select[2], it)
            dismiss()
        }
        val row = LinearLayout(context)
        repeat(3) {
            row.addView(WheelView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(row)
        }
    }

    /** Independent wheels; a null list hides its wheel. */
    fun setNPicker(options1: List<T>?, options2: List<T>?, options3: List<T>?) {
        first = options1 ?: emptyList()
        second = options2
        third = options3
        linkedSecond = null
        linkedThird = null
        fill()
    }

    /** Linked wheels. */
    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        first = options1
        linkedSecond = options2
        linkedThird = options3
        second = null
        third = null
        fill()
    }

    fun setSelectOptions(option1: Int, option2: Int) {
        select[0] = option1
        select[1] = option2
        fill()
    }

    private fun fill() {
        val lists = listOf(first,
            linkedSecond?.getOrNull(select[0]) ?: second,
            linkedThird?.getOrNull(select[0])?.getOrNull(select[1]) ?: third)
        lists.forEachIndexed { i, list ->
            val wheel = wheels.getOrNull(i) ?: return@forEachIndexed
            if (list == null) {
                wheel.visibility = View.GONE
                select[i] = 0
            } else {
                wheel.visibility = View.VISIBLE
                select[i] = select[i].coerceIn(0, maxOf(list.size - 1, 0))
                wheel.setItems(list.map { it.toString() }, select[i])
            }
        }
    }
}
