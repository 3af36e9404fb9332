/*
 * View helpers: gone hides a view without keeping its space; bindToView cancels a job when its
 * view leaves the window and removes that listener once the job completes.
 */
package com.cc.module_tools.exts

import android.view.View
import kotlinx.coroutines.Job

fun View.gone() {
    visibility = View.GONE
}

/**
 * View 从窗口移除时取消该 Job；Job 结束后不再监听
 */
fun Job.bindToView(view: View) {
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            cancel()
        }
    }
    view.addOnAttachStateChangeListener(listener)
    invokeOnCompletion { view.post { view.removeOnAttachStateChangeListener(listener) } }
}
