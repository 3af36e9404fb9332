/*
 * Hit-tests the view tree depth first for an EditText under a window point.
 */
package com.cc.module_tools.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * 屏幕坐标相关查找
 */
object DeviceScreenUtils {

    /** 返回窗口坐标 (x, y) 处可见的 EditText，没有则为 null */
    @JvmStatic
    fun findEditTextAt(root: View, x: Int, y: Int): EditText? {
        // A hidden parent hides its whole subtree, so the search stops there.
        if (root.visibility != View.VISIBLE) return null
        if (root is EditText) {
            val rect = Rect()
            if (root.getGlobalVisibleRect(rect) && rect.contains(x, y)) return root
            return null
        }
        if (root is ViewGroup) {
            // Children are tried from last to first, which is the top of the drawing order, so
            // among overlapping fields the one drawn on top wins.
            for (i in root.childCount - 1 downTo 0) {
                findEditTextAt(root.getChildAt(i), x, y)?.let { return it }
            }
        }
        return null
    }
}
