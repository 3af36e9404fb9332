/*
 * Turns a single tap into an item click on the RecyclerView child under the finger. It passes the
 * callback that child's adapter position and the tap offset inside it. Every other gesture is
 * ignored by returning false or doing nothing.
 */
package com.cc.module_tools.exts

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickGestureListener(
    private val recyclerView: RecyclerView,
    private val onItemClick: (view: View, position: Int, dx: Float, dy: Float) -> Boolean,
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

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // If no child lies under the tap, it returns false; otherwise it returns the callback's
        // result.
        return recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
            val position = recyclerView.getChildAdapterPosition(view)
            // Offsets are measured from the child's left and top. A tap at x 150 on a child whose
            // left is 100 gives dx 50. The position can be RecyclerView.NO_POSITION.
            onItemClick(view, position, e.x - view.left, e.y - view.top)
        } ?: false
    }
}
