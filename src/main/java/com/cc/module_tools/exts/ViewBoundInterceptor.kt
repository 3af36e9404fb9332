package com.cc.module_tools.exts

import android.view.View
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
     * Its own key keeps it from replacing the dispatcher stored under the ContinuationInterceptor
     * key.
     */
    companion object Key : CoroutineContext.Key<ViewBoundInterceptor>

    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * Reading job throws if the context holds no Job.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // 关键代码
        continuation.context.job.bindToView(view)
        // The same continuation is returned, so no thread switch happens here.
        return continuation
    }
}
