/*
 * Delays an action on the main thread: each execute call cancels the still-pending action and
 * posts the new one delayMillis later, so only the last of a quick burst runs. Once bound to a
 * lifecycle, onDestroy cancels the pending action.
 */
package com.cc.module_tools.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class Throttle(private val delayMillis: Long) : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var lastRunnable: Runnable? = null

    /**
     * 绑定到生命周期
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun execute(throttleAction: () -> Unit) {
        lastRunnable?.let { handler.removeCallbacks(it) }

        lastRunnable = Runnable { throttleAction() }
        handler.postDelayed(lastRunnable!!, delayMillis)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lastRunnable?.let { handler.removeCallbacks(it) }
        lastRunnable = null
    }
}
