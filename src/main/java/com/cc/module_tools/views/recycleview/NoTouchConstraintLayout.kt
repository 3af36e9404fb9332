/*
 * A ConstraintLayout that intercepts every touch event, so its children never receive touches and
 * the events go to the layout's own onTouchEvent.
 */
package com.cc.module_tools.views.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 拦截所有触摸事件，不再分发给子视图
 */
class NoTouchConstraintLayout : ConstraintLayout {
    /**
     * A null context throws a NullPointerException here.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return true
    }
}
