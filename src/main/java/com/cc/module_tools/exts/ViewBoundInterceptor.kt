package com.cc.module_tools.exts

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * 跟组件绑定的拦截器
 * @property view View
 */
internal class ViewBoundInterceptor(private val view: View) : ContinuationInterceptor {

    /**
     * The runtime looks the interceptor up under the ContinuationInterceptor key only, so this one
     * takes that key and hands each continuation on to the main dispatcher it replaces.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor

    /**
     * Reading job throws if the context holds no Job.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // 关键代码
        continuation.context.job.bindToView(view)
        // Dispatchers.Main resumes it, so the coroutine still runs on the main thread.
        return Dispatchers.Main.interceptContinuation(continuation)
    }
}
