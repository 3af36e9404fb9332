/*
 * Subclass of the library's color picker that takes a listener of its own interface type and
 * adapts it to the library's listener.
 */
package com.cc.module_tools.views.color_picker

import android.content.Context
import android.util.AttributeSet

/**
 * 取色盘：色相/饱和度/透明度选择由 com.jaredrummler:colorpicker 实现（cpv_* 属性）
 */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.jaredrummler.android.colorpicker.ColorPickerView(context, attrs, defStyleAttr) {

    fun interface OnColorChangedListener {
        fun onColorChanged(color: Int)
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        // Null clears the library listener; otherwise each library callback forwards its color int
        // unchanged.
        super.setOnColorChangedListener(listener?.let { l -> com.jaredrummler.android.colorpicker.ColorPickerView.OnColorChangedListener { l.onColorChanged(it) } })
    }
}
