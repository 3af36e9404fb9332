// Stands in for Android-PickerView's BasePickerView (not served): shows a picker's content at the bottom of
// the activity (or of the given decor view) over a dimmed backdrop; a tap on the backdrop dismisses it.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.contrarywind.view.WheelView

open class BasePickerView(protected val context: Context, private val decorView: ViewGroup?) {

    protected val rootView: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(0x60000000)
        setOnClickListener { dismiss() }
    }

    val isShowing: Boolean get() = rootView.parent != null

    protected fun attach(content: View) {
        content.isClickable = true
        if (content.background == null) content.setBackgroundColor(Color.WHITE)
        rootView.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    protected fun wheelsOf(view: View, into: MutableList<WheelView> = mutableListOf()): MutableList<WheelView> {
        if (view is WheelView) into.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) wheelsOf(view.getChildAt(i), into)
        return into
    }

    fun show() {
        if (isShowing) return
        val parent = decorView ?: (context as Activity).findViewById(android.R.id.content)
        parent.addView(rootView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Removes the picker at once, whereas Android-PickerView's picker slides out with an animation
     * before it is removed.
     */
    fun dismiss() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }
}
