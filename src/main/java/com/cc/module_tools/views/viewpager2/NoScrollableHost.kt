/*
 * Lets ancestors intercept touches through this host. Each intercept check clears the disallow
 * flag along the parent chain, undoing a block that a descendant requested earlier, before the
 * children receive the event.
 */
package com.cc.module_tools.views.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * @desc 拦截判断时始终允许父元素拦截事件
 */
class NoScrollableHost : FrameLayout {
    private var touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //允许父元素拦截事件
        parent.requestDisallowInterceptTouchEvent(false)
        // The host leaves its own interception to FrameLayout.
        return super.onInterceptTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
