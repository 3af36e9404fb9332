// Stands in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): one wheel of a
// picker, on Android's own NumberPicker.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.NumberPicker

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    private var dividerPaint: Paint? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    /** Shows [labels] and selects [index] (clamped). */
    internal fun setItems(labels: List<String>, index: Int) {
        if (displayedValues?.toList() == labels) {
            if (value != index) value = index.coerceIn(0, maxValue)
            return
        }
        displayedValues = null
        minValue = 0
        maxValue = maxOf(labels.size - 1, 0)
        displayedValues = labels.ifEmpty { listOf("") }.toTypedArray()
        value = index.coerceIn(0, maxValue)
        wrapSelectorWheel = false
    }

    internal fun setTextSizeSp(sp: Int) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
    }

    internal fun setDividerColor(color: Int) {
        selectionDividerHeight = 0
        dividerPaint = Paint().apply { this.color = color; strokeWidth = resources.displayMetrics.density }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // the middle of the three rows NumberPicker shows is the selection
        dividerPaint?.let {
            canvas.drawLine(0f, height / 3f, width.toFloat(), height / 3f, it)
            canvas.drawLine(0f, height * 2 / 3f, width.toFloat(), height * 2 / 3f, it)
        }
    }
}
