/*
 * Coroutine helpers for timed flows and view-bound scopes. countdownFlow emits duration first,
 * then lower values interval ms apart, and maps each one through onCountdown on the given context.
 * viewScope creates one main-dispatcher scope per View and keeps it in the view's tag.
 * ensureActiveScope falls back to a fresh scope once the receiver is no longer active.
 */
package com.cc.module_tools.exts

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 创建一个计数流。
 *
 * @param duration 倒计时总时长（毫秒）。
 * @param interval 间隔时间（毫秒）。
 * @param context 协程上下文，默认为 Dispatchers.Default。
 * @param onCountdown 每次计数回调，接收当前计数。
 * @return 返回一个 Flow 对象，用于倒计时。
 */
fun <T> countdownFlow(
    duration: Long,
    interval: Long,
    context: CoroutineContext = Dispatchers.Default,
    onCountdown: suspend (Long) -> T
): Flow<T> {
    // Example: duration 3000, interval 1000 emits 3000 at once, then 2000, 1000 and 0 a second
    // apart. interval must be positive or the step throws.
    return flow {
        // If duration is below interval, the range is empty and only duration is emitted.
        for (i in (duration - interval) downTo 0 step interval) {
            // Example: duration 2500 and interval 1000 yield 1500 and 500 here, after the initial
            // 2500, so 0 is reached only when duration is a multiple of interval.
            emit(i)
        }
    }.onEach {
        // This delays only upstream items; the initial value from onStart skips it.
        delay(interval)
    }.onStart {
        emit(duration) // 发送初始值
    }.flatMapMerge {
        flow {
            // flatMapMerge collects these inner flows concurrently, so a slow onCountdown does not
            // hold back the next tick, and results can arrive out of tick order.
            emit(onCountdown(it)) // 发送计数回调结果
        }
    }.flowOn(context) // 指定上下文
}

/**
 * 获取View的CoroutineScope域。
 */
fun View.viewScope(): CoroutineScope {
    // The scope is cached in the view's tag, so repeated calls share one job.
    val viewScope = getTag(-999) as? CoroutineScope
    // A tag of another type fails the safe cast and is replaced below.
    if (viewScope != null) {
        return viewScope
    }
    // 1. 创建一个跟组件绑定的CoroutineScope对象
    val newViewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + ViewBoundInterceptor(this))
    // Storing under the key read above makes later calls return this scope; its SupervisorJob
    // keeps one failed child from cancelling the others.
    setTag(-999, newViewScope)
    return newViewScope
}

/**
 * 确保协程要执行时候，上下文不为null。
 * @receiver CoroutineScope 上下文
 */
fun CoroutineScope.ensureActiveScope(
    job: Job = SupervisorJob(),// 决定 CoroutineScope 是⼀个父⼦关系还是 sibling 关系
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // 在这个顶层协程内部发⽣的异常可以在这⾥单独处理
            // 例如进⾏错误日志打印、异常监控等特定操作
        }
    }
): CoroutineScope {
    // Returns the receiver while it is active. Otherwise it builds a new scope not tied to the
    // receiver, whose default handler ignores uncaught exceptions.
    return this.takeIf { isActive } ?: CoroutineScope(
        job +
                dispatcher +
                exceptionHandler
    )
}
