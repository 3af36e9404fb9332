/*
 * Shows short toasts with the application context. showSafeToast drops null or empty text and, off
 * the main thread, posts the toast through a lazily created main-looper handler.
 */
package com.cc.module_tools.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 吐司：showSafeToast 可在任意线程调用，切到主线程显示
 */
object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showSafeToast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        // Comparing loopers tells whether this thread is running the main message loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(Utils.getContext(), msg.toString())
        } else {
            mainHandler.post { showToast(Utils.getContext(), msg.toString()) }
        }
    }

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
