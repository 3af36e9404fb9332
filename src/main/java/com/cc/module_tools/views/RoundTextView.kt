/*
 * TextView with a rounded GradientDrawable background. Radius and stroke are read once from XML
 * into fields. Every setBackColor call builds a new drawable from them, so a fill color set from
 * code, from XML or through the rotColor binding keeps the same corners and stroke.
 */
package com.cc.module_tools.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.cc.module_tools.R
import com.cc.module_tools.utils.ResourceHelper

/**
 * 圆角背景文字：rot_color 背景色、rot_radius 圆角、rot_troke_color / rot_troke_width 描边
 */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var radius = 0f
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundTextView).apply {
            radius = getDimension(R.styleable.RoundTextView_rot_radius, 0f)
            strokeColor = getColor(R.styleable.RoundTextView_rot_troke_color, Color.TRANSPARENT)
            strokeWidth = getDimensionPixelSize(R.styleable.RoundTextView_rot_troke_width, 0)
            // Radius and stroke are read first so this first background already has them; without
            // rot_color no drawable is made and any XML background stays.
            if (hasValue(R.styleable.RoundTextView_rot_color)) {
                setBackColor(getColor(R.styleable.RoundTextView_rot_color, Color.TRANSPARENT))
            }
        }.recycle()
    }

    /** 设置圆角背景色（每次生成新的背景） */
    fun setBackColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            // Width 0, the default, draws no stroke even when a stroke color is set.
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
    }

    /** 十六进制颜色，如 "#A5E0383E" */
    fun setBackColor(color: String) {
        setBackColor(ResourceHelper.parseHexColor(color))
    }

    companion object {
        @JvmStatic
        @BindingAdapter("rotColor")
        fun setRotColor(view: RoundTextView, color: String?) {
            // Null or empty text leaves the background as it was.
            if (!color.isNullOrEmpty()) view.setBackColor(color)
        }
    }
}
