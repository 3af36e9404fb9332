/*
 * Sets status bar icon colour on the top activity only: true asks for dark icons on a light bar.
 * With no activity on the stack nothing happens.
 */
package com.cc.module_tools.utils

import androidx.core.view.WindowCompat
import com.cc.module_tools.ActivityStack

/**
 * 状态栏：对栈顶 Activity 设置深色（黑字）或浅色（白字）状态栏图标
 */
object StatusBarUtils {

    @JvmStatic
    fun setStatusBarDark(isDark: Boolean) {
        val activity = ActivityStack.getInstance().topActivity ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isDark
    }
}
