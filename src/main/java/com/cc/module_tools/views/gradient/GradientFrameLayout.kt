/*
 * Draws a rounded-corner linear-gradient background beneath the FrameLayout's children and an
 * optional rounded gradient border above them. The attributes are read once in init into two
 * three-stop color arrays. A solid color fills all stops, and a missing center color becomes the
 * halfway blend of start and end. Each dispatchDraw rebuilds the shaders for the current size,
 * paints the background, lets the children draw, then strokes the border. The public setters
 * change the border colors or its visibility and request a redraw.
 */
package com.cc.module_tools.views.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.cc.module_tools.R
import com.cc.module_tools.exts.dpToPx

/**
 * There is only this two-argument constructor, so code that creates the view must supply an
 * AttributeSet, which may be null.
 */
class GradientFrameLayout (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    // 背景和边框的渐变着色器
    private var backgroundShader: Shader? = null
    private var borderShader: Shader? = null

    private var isShowBorder = true

    // 边框宽度和圆角半径
    private var borderWidth = dpToPx(2f)
    private var cornerRadius = dpToPx(10f)


    /**
     * Both arrays always have exactly three entries after init, until setBorderColor replaces the
     * border array.
     */
    private var gradientBorderColors = intArrayOf()
    private var gradientBackgroundColors = intArrayOf()

    // 画笔：背景和边框
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var colorBackGround = Color.TRANSPARENT
    private var colorBackGroundStart = Color.TRANSPARENT
    private var colorBackGroundCenter = Color.TRANSPARENT
    private var colorBackGroundEnd = Color.TRANSPARENT

    private var borderColor = Color.TRANSPARENT
    private var colorBorderStart = Color.TRANSPARENT
    private var colorBorderCenter = Color.TRANSPARENT
    private var colorBorderEnd = Color.TRANSPARENT



    init {
        setWillNotDraw(false)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GradientFrameLayout)
        colorBackGround = typedArray.getColor(R.styleable.GradientFrameLayout_gf_backgroundColor, Color.TRANSPARENT)
        colorBackGroundStart = typedArray.getColor(R.styleable.GradientFrameLayout_gf_backgroundColorStart, Color.TRANSPARENT)
        // Unlike the centers of the start and end colors' counterpart, the center here defaults to
        // transparent, which init reads as "not set".
        colorBackGroundCenter = typedArray.getColor(R.styleable.GradientFrameLayout_gf_backgroundColorCenter, Color.TRANSPARENT)
        colorBackGroundEnd = typedArray.getColor(R.styleable.GradientFrameLayout_gf_backgroundColorEnd, Color.TRANSPARENT)

        borderColor = typedArray.getColor(R.styleable.GradientFrameLayout_gf_borderColor, Color.TRANSPARENT)
        colorBorderStart = typedArray.getColor(R.styleable.GradientFrameLayout_gf_borderColorStart, Color.TRANSPARENT)
        colorBorderCenter = typedArray.getColor(R.styleable.GradientFrameLayout_gf_borderColorCenter, Color.TRANSPARENT)
        colorBorderEnd = typedArray.getColor(R.styleable.GradientFrameLayout_gf_borderColorEnd, Color.TRANSPARENT)

        borderWidth = typedArray.getDimension(R.styleable.GradientFrameLayout_gf_borderWidth, dpToPx(2f))
        cornerRadius = typedArray.getDimension(R.styleable.GradientFrameLayout_gf_backgroundRadius, dpToPx(10f))



        // Without a center, the middle stop is ColorUtils.blendARGB at ratio 0.5, which sets each
        // channel halfway; opaque red and opaque blue give a purple middle of about (127, 0, 127).
        // A non-transparent solid borderColor replaces all three stops.
        gradientBorderColors = intArrayOf(
            if (borderColor == Color.TRANSPARENT) colorBorderStart else borderColor,
            if (borderColor == Color.TRANSPARENT) colorBorderCenter.takeIf { it != Color.TRANSPARENT } ?: ColorUtils.blendARGB(colorBorderStart, colorBorderEnd, 0.5f) else borderColor,
            if (borderColor == Color.TRANSPARENT) colorBorderEnd else borderColor
        )

        // The background follows the same rule: the solid color first, otherwise start, the
        // explicit or blended center, then end.
        gradientBackgroundColors = intArrayOf(
            if (colorBackGround == Color.TRANSPARENT) colorBackGroundStart else colorBackGround,
            if (colorBackGround == Color.TRANSPARENT) colorBackGroundCenter.takeIf { it != Color.TRANSPARENT } ?: ColorUtils.blendARGB(colorBackGroundStart, colorBackGroundEnd, 0.5f) else colorBackGround,
            if (colorBackGround == Color.TRANSPARENT) colorBackGroundEnd else colorBackGround
        )
        typedArray.recycle()
    }


    // 更新渐变色设置
    private fun updateGradients() {
        // The gradients run diagonally from (0,0) to (width,height) with evenly spaced stops, and
        // they are rebuilt on every draw so a resize is picked up.
        backgroundShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            gradientBackgroundColors, null, Shader.TileMode.CLAMP
        )
        borderShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            gradientBorderColors, null, Shader.TileMode.CLAMP
        )
    }


    fun setIsShowBorder(showBorder: Boolean) {
        // The view redraws only when visibility actually changes.
        if (showBorder != isShowBorder) {
            isShowBorder = showBorder
            invalidate()
        }
    }

    // 绘制圆角背景和渐变边框
    override fun dispatchDraw(canvas: Canvas) {
        updateGradients()
        // 绘制背景
        backgroundPaint.shader = backgroundShader
        // Painted before the children, which then draw over it.
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            cornerRadius, cornerRadius, backgroundPaint
        )

        // 绘制子视图
        super.dispatchDraw(canvas)

        // 绘制边框
        if (isShowBorder) {
            borderPaint.shader = borderShader
            borderPaint.strokeWidth = borderWidth
            // The stroke is inset by half its width because strokes are centered on the path; a
            // 6px border uses the rect (3, 3, width-3, height-3).
            val borderOffset = borderPaint.strokeWidth / 2
            val borderRect = RectF(
                borderOffset, borderOffset, width - borderOffset,
                height - borderOffset
            )
            // Drawn last, so the border appears above every child.
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        }
    }

    // 动态设置边框渐变颜色
    fun setBorderColor(colorIntArray: IntArray) {
        // The array is stored by reference and must contain at least two colors, otherwise
        // building the LinearGradient fails on the next draw.
        gradientBorderColors = colorIntArray
        invalidate()
    }



    // 动态设置边框渐变颜色
    fun setBorderColor(vararg colorHex: String) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize, and
        // the whole call fails before invalidate.
        gradientBorderColors = IntArray(colorHex.size) { index ->
            Color.parseColor(colorHex[index])
        }
        invalidate()
    }



    companion object {
        /**
         * Exposes the border visibility to data binding as the isShowBorder attribute.
         */
        @BindingAdapter("isShowBorder")
        @JvmStatic
        fun bindIsShowBorder(view: GradientFrameLayout, isShowBorder: Boolean) {
            view.setIsShowBorder(isShowBorder)
        }
    }
}
