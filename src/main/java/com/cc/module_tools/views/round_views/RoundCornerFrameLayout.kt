/*
 * Clips the drawing of child views to a rounded rectangle the size of the layout, with the corner
 * radius read from the rc_radius attribute in pixels. onSizeChanged rebuilds the clip path for
 * each new size, and dispatchDraw applies it around the children, so the path must be built before
 * the children are drawn.
 */
package com.cc.module_tools.views.round_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cc.module_tools.R

/**
 * 按圆角裁剪子View绘制区域的FrameLayout
 */
@SuppressLint("CustomViewStyleable")
class RoundCornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 控制是否裁剪顶部或底部

    private val roundTop = true
    /**
     * With roundTop fixed to true, the top-corner branch in onSizeChanged runs for every size.
     */
    private var roundBottom = false

    // 圆角大小

    private val bounds = RectF()
    /**
     * Defaults to 0 when the attribute is absent, which gives square corners.
     */
    private var radius = 0f
    private val clipPath = Path()

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout, 0, 0)
        radius = a.getDimension(R.styleable.RoundCornerFrameLayout_rc_radius, 0f)

        a.recycle()
    }


    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            super.dispatchDraw(canvas)
        } finally {
            // Restoring in finally keeps the clip from spilling onto later drawing even if a child
            // throws.
            canvas.restoreToCount(save)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipPath.reset()
        bounds.right = w.toFloat()
        bounds.bottom = h.toFloat()

        if (roundBottom || roundTop) {
            // 分别处理顶部和底部圆角
            if (roundBottom) {
                val radii =
                    floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
            }
            if (roundTop) {
                // Path radii come as x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so these eight values round only the two top corners.
                val radii =
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
            }
        } else {
            // 全部圆角处理
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        }
    }

}
