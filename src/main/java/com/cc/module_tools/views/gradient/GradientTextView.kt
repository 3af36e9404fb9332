/*
 * Draws a TextView with a rounded background, gradient-filled text and a rounded border, each
 * painted with its own LinearGradient. The init block reads the gt_ attributes once into color
 * arrays, onSizeChanged turns those arrays into shaders sized to the view, and onDraw applies them
 * in a fixed order: background, then the TextView's own text drawing, then the border on top. The
 * public setters change the arrays or measures at runtime and request a redraw, building any
 * shader from the current width and height.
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
import androidx.appcompat.widget.AppCompatTextView
import com.cc.module_tools.R
import com.cc.module_tools.exts.dpToPx

/**
 * 渐变文本视图
 */
class GradientTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Fill paint for the rounded background; its shader is reassigned on every draw.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Stroke paint for the border; shader and stroke width are set on every draw, so the setters
     * only need to change the fields.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * When not transparent, this solid color replaces both the start and end background stops in
     * init.
     */
    private var colorBackGround: Int = Color.TRANSPARENT
    private var colorBackGroundStart: Int = Color.TRANSPARENT
    private var colorBackGroundCenter: Int = Color.TRANSPARENT
    private var colorBackGroundEnd: Int = Color.TRANSPARENT

    private var txtColorStart: Int = Color.TRANSPARENT
    private var txtColorCenter: Int = Color.TRANSPARENT
    private var txtColorEnd: Int = Color.TRANSPARENT

    /**
     * When not transparent, this solid color fills all three border stops in init, overriding
     * start, center and end.
     */
    private var borderColor: Int = Color.TRANSPARENT
    private var borderColorStart: Int = Color.TRANSPARENT
    private var borderColorCenter: Int = Color.TRANSPARENT
    private var borderColorEnd: Int = Color.TRANSPARENT

    /**
     * The 1dp and 5dp field defaults here are replaced in init by the attribute values, whose own
     * defaults are 2dp and 10dp.
     */
    private var borderWidth: Float = dpToPx(1f)
    /**
     * Border bounds inset by half the stroke width, so the stroke, which is centered on this rect,
     * stays inside the view.
     */
    private val borderRect = RectF()
    private var borderGradientColors = intArrayOf()
    /**
     * Stays null until the view is first sized or setBorderColor runs.
     */
    private var borderShader: LinearGradient? = null
    private var cornerRadius: Float = dpToPx(5f)
    private var backgroundShader: Shader? = null
    private var txtGradientColors = intArrayOf()
    /**
     * Null when all three text colors are transparent, so the TextView's normal text color is used
     * instead of a gradient.
     */
    private var textShader: LinearGradient? = null
    private var gradientBackgroundColors = intArrayOf()
    private var isFakeBoldText = false

    /**
     * Attributes are read once; the color arrays built here change later only through the setters.
     */
    init {
        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.GradientTextView).apply {
            colorBackGround = getColor(R.styleable.GradientTextView_gt_backgroundColor, Color.TRANSPARENT)
            colorBackGroundStart =
                getColor(R.styleable.GradientTextView_gt_backgroundColorStart, Color.TRANSPARENT)
            // The center default is WHITE rather than TRANSPARENT, and the background array below
            // treats WHITE as not set.
            colorBackGroundCenter =
                getColor(R.styleable.GradientTextView_gt_backgroundColorCenter, Color.WHITE)
            colorBackGroundEnd =
                getColor(R.styleable.GradientTextView_gt_backgroundColorEnd, Color.TRANSPARENT)

            txtColorStart =
                getColor(R.styleable.GradientTextView_gt_textColorStart, Color.TRANSPARENT)
            txtColorCenter =
                getColor(R.styleable.GradientTextView_gt_textColorCenter, Color.TRANSPARENT)
            txtColorEnd = getColor(R.styleable.GradientTextView_gt_textColorEnd, Color.TRANSPARENT)

            borderColor = getColor(R.styleable.GradientTextView_gt_borderColor, Color.TRANSPARENT)
            borderColorStart =
                getColor(R.styleable.GradientTextView_gt_borderColorStart, Color.TRANSPARENT)
            borderColorCenter =
                getColor(R.styleable.GradientTextView_gt_borderColorCenter, Color.TRANSPARENT)
            borderColorEnd =
                getColor(R.styleable.GradientTextView_gt_borderColorEnd, Color.TRANSPARENT)

            cornerRadius =
                getDimension(R.styleable.GradientTextView_gt_backgroundRadius, dpToPx(10f))
            borderWidth = getDimension(R.styleable.GradientTextView_gt_borderWidth, dpToPx(2f))
            isFakeBoldText =
                getBoolean(R.styleable.GradientTextView_gt_isFakeBoldText, false)

            // All three text stops are kept, even transparent ones; onSizeChanged checks whether
            // any of them is set.
            txtGradientColors = intArrayOf(
                txtColorStart, txtColorCenter, txtColorEnd
            )
            // Example: a red gt_borderColor gives red, red, red, a solid border; with it unset,
            // the start, center and end border colors become the three stops.
            borderGradientColors = intArrayOf(
                borderColor.takeIf { it != Color.TRANSPARENT } ?: borderColorStart,
                borderColor.takeIf { it != Color.TRANSPARENT } ?: borderColorCenter,
                borderColor.takeIf { it != Color.TRANSPARENT } ?: borderColorEnd
            )

            // 初始化渐变颜色
            gradientBackgroundColors = mutableListOf<Int>().apply {
                // Example: a blue gt_backgroundColor with no center gives blue, blue, a solid
                // fill; a center color that is set is still inserted between them.
                add(colorBackGround.takeIf { it != Color.TRANSPARENT } ?: colorBackGroundStart)
                add(colorBackGround.takeIf { it != Color.TRANSPARENT } ?: colorBackGroundEnd)
                // WHITE is the center default, so the center stop is added, between start and end,
                // only when it was set to another color. The array therefore holds two or three
                // colors, enough for LinearGradient.
                if (colorBackGroundCenter != Color.WHITE) add(1, colorBackGroundCenter)
            }.toIntArray()

            // The styled attributes must be recycled once read.
            recycle()
        }
    }

    /**
     * The background has to come before super.onDraw or it would cover the text, and the border
     * comes last so it sits above both.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制背景
        backgroundPaint.shader = backgroundShader
        // Covers the full view, with the same corner radius as the border.
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            cornerRadius, cornerRadius, backgroundPaint
        )

        // 绘制文字
        paint.shader = textShader
        // Set on the TextView's own paint before super.onDraw, so the text it draws picks up the
        // gradient and fake bold.
        paint.isFakeBoldText = isFakeBoldText
        super.onDraw(canvas)

        // 绘制边框
        borderPaint.shader = borderShader
        borderPaint.strokeWidth = borderWidth
        canvas.drawRoundRect(
            borderRect, cornerRadius, cornerRadius, borderPaint
        )
    }

    /**
     * Runs once the view has a size; the background and border gradients run diagonally from the
     * top-left to the bottom-right corner, the text gradient horizontally.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 初始化背景渐变
        backgroundShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            gradientBackgroundColors, null, Shader.TileMode.CLAMP
        )

        // 初始化文字渐变
        textShader = if (txtGradientColors.any { it != Color.TRANSPARENT }) {
            LinearGradient(
                0f, 0f, w.toFloat(), 0f,
                txtGradientColors, null, Shader.TileMode.CLAMP
            )
        } else {
            null
        }

        // 初始化边框渐变
        borderShader = LinearGradient(
            0f, 0f, w.toFloat(), h.toFloat(),
            borderGradientColors, null, Shader.TileMode.CLAMP
        )

        // 初始化边框矩形
        val margin = borderWidth / 2
        // Example: borderWidth 4 on a 100 by 40 view gives the rect 2, 2, 98, 38, so the 4-pixel
        // stroke reaches exactly to the edges.
        borderRect.set(margin, margin, w - margin, h - margin)
    }

    // 设置边框宽度
    fun setBorderWidth(width: Float) {
        borderWidth = width
        val margin = width / 2
        // Uses the current size; onSizeChanged recomputes the rect with the same half-width margin
        // on each resize.
        borderRect.set(margin, margin, this.width.toFloat() - margin, height.toFloat() - margin)
        invalidate()
    }

    // 设置纯色边框
    fun setBorderColor(color: Int) {
        // The solid color is stored as three equal stops, so the shader rebuilt by onSizeChanged
        // after a resize keeps the border solid.
        borderColor = color
        borderGradientColors = intArrayOf(color, color, color)
        borderShader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            borderGradientColors, null, Shader.TileMode.CLAMP
        )
        invalidate()
    }

    // 设置圆角半径
    fun setCornerRadius(radius: Float) {
        // No shader depends on the radius, so a redraw is enough.
        cornerRadius = radius
        invalidate()
    }

    // 设置渐变文字颜色
    fun setTextGradientColors(start: Int, center: Int, end: Int) {
        // The shader is built from the current width here, and onSizeChanged rebuilds it from
        // these colors on each resize.
        txtGradientColors = intArrayOf(start, center, end)
        textShader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            txtGradientColors, null, Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
