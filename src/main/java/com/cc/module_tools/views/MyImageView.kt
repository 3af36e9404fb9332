/*
 * An image view that dims its drawable to about half alpha while it is pressed, and restores full
 * alpha on release or cancel. When the styled attribute sets isTouchTransparent to false, a press
 * starts only on a bitmap pixel whose alpha is above zero. Otherwise any touch on a view that has
 * a drawable is accepted. Every handled event still goes on to super.onTouchEvent for the normal
 * click handling.
 */
package com.cc.module_tools.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.cc.module_tools.R

class MyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /** 为true时任意位置都响应点击，为false时只响应不透明像素处的点击 */
    private var isTouchTransparent = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MyImageView).apply {
            isTouchTransparent = getBoolean(R.styleable.MyImageView_mImg_isTouchTransparent, true)
        }.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = drawable ?: return false // iv没设置src直接返回false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on ACTION_DOWN declines the whole gesture, so later events of
                // that touch do not reach this view.
                if (!isTouchOnOpaquePixel(event)) return false
                // mutate() keeps the alpha change from reaching other drawables that share this
                // drawable's state.
                drawable.mutate().alpha = 125
            }
            MotionEvent.ACTION_UP -> {
                drawable.mutate().alpha = 255
                invalidate()
                // A clickable view gets its click from super.onTouchEvent below.
                if (!isClickable) performClick()
            }
            MotionEvent.ACTION_CANCEL -> {
                drawable.mutate().alpha = 255
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun isTouchOnOpaquePixel(ev: MotionEvent): Boolean {
        if (isTouchTransparent) return true
        // Drawables that are not bitmaps have no pixels to test, so they accept touches
        // everywhere.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return true
        // View coordinates are scaled to bitmap pixels: on a 200 px wide view showing a 100 px
        // wide bitmap, x=150 maps to column 75. Points that map outside the bitmap are rejected.
        if ((ev.x/width*bitmap.width).toInt() < 0 || (ev.y/height*bitmap.height).toInt() < 0
            || (ev.x/width*bitmap.width).toInt() >= bitmap.width || (ev.y/height*bitmap.height).toInt() >= bitmap.height) return false
        // Shifting the ARGB pixel right by 24 and masking with 0xFF gives its alpha byte, so any
        // alpha above zero counts as a hit.
        return (bitmap.getPixel((ev.x/width*bitmap.width).toInt(),(ev.y/height*bitmap.height).toInt()) shr 24)and 0xFF > 0
    }
}
