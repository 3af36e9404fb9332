/*
 * Drops a click that comes under 500 ms after the last accepted click; rejected clicks do not
 * restart the interval.
 */
package com.cc.module_tools.utils

import android.view.View

/**
 * 防重复点击：同一个 View 两次点击间隔小于 [INTERVAL] 毫秒时忽略后一次
 */
object ClickUtils {

    const val INTERVAL = 500L

    @JvmStatic
    fun setSafeClick(view: View, listener: View.OnClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        // Each setSafeClick call keeps its own last time; starting at 0 lets the first click
        // through.
        var last = 0L
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
