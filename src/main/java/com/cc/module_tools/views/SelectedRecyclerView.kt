/*
 * While a PositionChangedListener is set, this RecyclerView takes every touch and reports the
 * adapter position under the finger on down and move, instead of scrolling. Without a listener it
 * behaves as a plain RecyclerView.
 */
package com.cc.module_tools.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 滑动选择列表：手指按下及划过的条目位置依次回调给 [PositionChangedListener]，
 * 按下时 force 为 true（同一条目再次按下也要处理），滑动中为 false。
 */
class SelectedRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    interface PositionChangedListener {
        fun onPositionChanged(position: Int, force: Boolean)
    }

    private var listener: PositionChangedListener? = null

    fun setPositionChangedListener(listener: PositionChangedListener?) {
        this.listener = listener
    }

    /**
     * Intercepting from the first event keeps touches away from children, so item clicks do not
     * fire while a listener is set.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = listener != null || super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val l = listener ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val child = findChildViewUnder(e.x, e.y)
                // Gaps between items give NO_POSITION and are skipped; staying on one item reports
                // it again on each move.
                val position = if (child == null) NO_POSITION else getChildAdapterPosition(child)
                if (position != NO_POSITION) l.onPositionChanged(position, e.actionMasked == MotionEvent.ACTION_DOWN)
            }
        }
        return true
    }
}
