/*
 * Turns a long press into an item long-click on the RecyclerView child under the finger. It passes
 * that child's adapter position and the press offset inside it. Every other gesture is ignored by
 * returning false or doing nothing.
 */
package com.cc.module_tools.exts

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemLongClickGestureListener(
    private val recyclerView: RecyclerView,
    private val onItemLongClick: (view: View, position: Int, dx: Float, dy: Float) -> Unit,
) : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {

    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // A long press that is not over any child does nothing.
        recyclerView.findChildViewUnder(e.x, e.y)?.also { view ->
            val position = recyclerView.getChildAdapterPosition(view)
            // An offset is measured from the child's top. A press at y 420 on a child whose top is
            // 400 gives dy 20. The position can be RecyclerView.NO_POSITION.
            onItemLongClick(view, position, e.x - view.left, e.y - view.top)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }
}
