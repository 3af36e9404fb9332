/*
 * Pads the bottom of the activity's root content view by the keyboard height on each insets
 * change. When the content frame has no child it attaches nothing, so call it after
 * setContentView.
 */
package com.cc.module_tools.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 软键盘弹出时把内容区底部抬到键盘之上，避免输入框被遮挡（也适用于沉浸式页面）
 */
object SoftKeyboardAdjuster {

    @JvmStatic
    fun attach(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val child: View = content.getChildAt(0) ?: return
        // Read once so each change starts from the base: 16 plus an 800 px keyboard gives 816, and
        // it returns to 16 when the keyboard closes.
        val basePadding = child.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(child) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, basePadding + ime)
            insets
        }
    }
}
