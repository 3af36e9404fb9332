/*
 * A RecyclerView that neither consumes nor intercepts touches and ignores scroll, fling and
 * programmatic scroll calls, so its content stays where it was laid out.
 */
package com.cc.module_tools.views.recycleview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 禁用所有触摸事件
    override fun onTouchEvent(e: MotionEvent) = false
    /**
     * Returning false here still lets touch events reach the item views.
     */
    override fun onInterceptTouchEvent(e: MotionEvent) = false

    // 禁用所有滚动相关方法
    override fun scrollBy(x: Int, y: Int) {}
    override fun fling(velocityX: Int, velocityY: Int) = false
    override fun smoothScrollToPosition(position: Int) {}
    override fun scrollToPosition(position: Int) {}

    // 禁用焦点获取
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?) = false
}
