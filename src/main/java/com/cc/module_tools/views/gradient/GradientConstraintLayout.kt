/*
 * Paints a rounded-corner linear-gradient background behind the layout's children and an optional
 * rounded gradient border on top of them. The init block reads the styled attributes once and
 * turns them into two color arrays: a solid color overrides the start/center/end colors, and a
 * white center is left out. On every dispatchDraw, updateGradients rebuilds both shaders from the
 * current size. The background is drawn first, then the children, then the border. setBorderColor
 * and setIsShowBorder change state after construction and ask for a redraw.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.cc.module_tools.R
import com.cc.module_tools.exts.dpToPx

/**
 * 圆角带边框 渐变背景ConstraintLayout
 * gc_backgroundColor：背景颜色，优先级 最高 当设置此颜色时 gc_backgroundColorStart、gc_backgroundColorCenter、gc_backgroundColorEnd 都会使用此颜色
 * gc_backgroundColorStart：背景渐变 起始颜色
 * gc_backgroundColorCenter：背景渐变 中间颜色
 * gc_backgroundColorEnd：背景渐变结束颜色
 *
 * gc_borderColor：边框颜色，优先级 最高 当设置此颜色时 gc_borderColorStart、gc_borderColorCenter、gc_borderColorEnd 都会使用此颜色
 * gc_borderColorStart：边框渐变起始颜色
 * gc_borderColorCenter：边框渐变中间颜色
 * gc_borderColorEnd：边框渐变结束颜色
 *
 * gc_borderWidth: 边框宽度
 * gc_backgroundRadius：背景圆角半径，使用时注意
 */
class GradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    // 背景和边框的渐变着色器
    private var backgroundShader: Shader? = null
    private var borderShader: Shader? = null

    /**
     * Starts true; when false only the border stroke is skipped, and the background is still
     * painted.
     */
    private var isShowBorder = true

    // 边框宽度和圆角半径
    private var borderWidth = dpToPx(2f)
    /**
     * These dp defaults are always replaced in init, which falls back to the same 2dp and 10dp
     * when the attributes are absent.
     */
    private var cornerRadius = dpToPx(10f)


    /**
     * Gradient stops are spaced evenly because no positions are passed; the array needs at least
     * two colors, as LinearGradient rejects fewer.
     */
    private var gradientBorderColors = intArrayOf()
    private var gradientBackgroundColors = intArrayOf()

    // 画笔：背景和边框
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * Color.TRANSPARENT counts as unset for both solid colors, so a fully transparent solid color
     * can never override the gradient.
     */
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
            context.obtainStyledAttributes(attrs, R.styleable.GradientConstraintLayout)
        colorBackGround = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_backgroundColor, Color.TRANSPARENT)
        colorBackGroundStart = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_backgroundColorStart, Color.TRANSPARENT)
        // The center defaults to white, and the list building below takes white to mean no center
        // color, so an explicitly white center is dropped too.
        colorBackGroundCenter = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_backgroundColorCenter, Color.WHITE)
        colorBackGroundEnd = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_backgroundColorEnd, Color.TRANSPARENT)

        borderColor = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_borderColor, Color.TRANSPARENT)
        colorBorderStart = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_borderColorStart, Color.TRANSPARENT)
        colorBorderCenter = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_borderColorCenter, Color.WHITE)
        colorBorderEnd = typedArray.getColor(R.styleable.GradientConstraintLayout_gc_borderColorEnd, Color.TRANSPARENT)

        borderWidth = typedArray.getDimension(R.styleable.GradientConstraintLayout_gc_borderWidth, dpToPx(2f))
        cornerRadius = typedArray.getDimension(R.styleable.GradientConstraintLayout_gc_backgroundRadius, dpToPx(10f))

        // 中间颜色（白色表示未设置）插入到起始和结束颜色之间
        gradientBorderColors = mutableListOf<Int>().apply {
            // When a solid border color is set, every stop uses it; for example, borderColor red
            // with a non-white center gives [red, red, red].
            add(if (borderColor == Color.TRANSPARENT) colorBorderStart else borderColor)
            add(if (borderColor == Color.TRANSPARENT) colorBorderEnd else borderColor)
            // Inserting at index 1 turns [start, end] into [start, center, end]; without a center
            // the gradient has only two stops.
            if (colorBorderCenter != Color.WHITE) {
                add(1, if (borderColor == Color.TRANSPARENT) colorBorderCenter else borderColor)
            }
        }.toIntArray()

        gradientBackgroundColors = mutableListOf<Int>().apply {
            add(if (colorBackGround == Color.TRANSPARENT) colorBackGroundStart else colorBackGround)
            add(if (colorBackGround == Color.TRANSPARENT) colorBackGroundEnd else colorBackGround)
            if (colorBackGroundCenter != Color.WHITE) {
                add(1, if (colorBackGround == Color.TRANSPARENT) colorBackGroundCenter else colorBackGround)
            }
        }.toIntArray()

        // The typed array is released only after all values are read.
        typedArray.recycle()
    }


    // 更新渐变色设置
    private fun updateGradients() {
        // Both gradients run diagonally from the top-left corner to the bottom-right corner. They
        // are rebuilt on every draw so they follow size changes, and CLAMP extends the end colors
        // past that line.
        backgroundShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            gradientBackgroundColors, null, Shader.TileMode.CLAMP
        )
        borderShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            gradientBorderColors, null, Shader.TileMode.CLAMP
        )
    }

    // 绘制圆角背景和渐变边框
    override fun dispatchDraw(canvas: Canvas) {
        updateGradients()
        // 绘制背景
        backgroundPaint.shader = backgroundShader
        // Painted before super.dispatchDraw so that the children appear above the background.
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
            // Half the stroke width is inset because a stroke is centered on its path; a 6px
            // stroke gives the rect (3, 3, width-3, height-3), so the whole line stays inside the
            // view.
            val borderOffset = borderPaint.strokeWidth / 2
            val borderRect = RectF(
                borderOffset, borderOffset, width - borderOffset,
                height - borderOffset
            )
            // Drawn after the children, so the border overlays any child that reaches the edges.
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        }
    }

    // 动态设置边框渐变颜色
    fun setBorderColor(colorIntArray: IntArray) {
        // The caller's array is stored as it is and used on the next draw; it must hold at least
        // two colors.
        gradientBorderColors = colorIntArray
        invalidate()
    }

    fun setIsShowBorder(show: Boolean) {
        // invalidate is called only when the value actually changes.
        if (show != isShowBorder) {
            isShowBorder = show
            invalidate()
        }
    }

    // 动态设置边框渐变颜色
    fun setBorderColor(vararg colorHex: String) {
        // Each string goes through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse; at least two strings are needed for the gradient.
        gradientBorderColors = IntArray(colorHex.size) { index ->
            Color.parseColor(colorHex[index])
        }
        invalidate()
    }


    companion object {
        /**
         * This lets data-binding layouts set the border visibility through an isShowBorder
         * attribute.
         */
        @BindingAdapter("isShowBorder")
        @JvmStatic
        fun bindIsShowBorder(view: GradientConstraintLayout, isShowBorder: Boolean) {
            view.setIsShowBorder(isShowBorder)
        }
    }

}
