/*
 * Extension helpers that start coroutines which collect or emit flow values inside an Android
 * owner's scope. Collectors either run for the whole life of a lifecycleScope, viewModelScope or
 * given scope, or are wrapped in repeatOnLifecycle, so collection stops below a state (STARTED by
 * default) and starts again from scratch when that state returns. The "Latest" variants use
 * collectLatest. Each call launches a new coroutine, so calling one twice adds a second collector.
 */
package com.cc.module_frame.exts

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** 在 activity 的 lifecycleScope 中收集 flow 事件 */
fun <T> ComponentActivity.collectFlow(
    flow: Flow<T>,
    block:suspend (T) -> Unit
) {
    // Collection keeps running while the activity is stopped and ends only when lifecycleScope is
    // cancelled on destroy.
    lifecycleScope.launch {
        // 此处用 lifecycleScope.launch ,销毁时，会自动提前销毁
        flow.collect {
            block(it)
        }
    }
}

/**
 * 在 activity 的生命周期中处收集 flow 事件
 * 建议使用这个。
 */
fun <T> ComponentActivity.collectFlowLatestWithLifecycle(flow: Flow<T>, block:suspend (T) -> Unit) {
    lifecycleScope.launch {
        // repeatOnLifecycle suspends until destroy, running the block on each STARTED and
        // cancelling it on STOP, so a cold flow is collected again from its start each time.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // If block is still suspended when a newer value arrives, it is cancelled: values 1
            // and 2 sent quickly mean block(1) is cut off and only block(2) completes.
            flow.collectLatest {
                block(it)
            }
        }
    }
}

/**  在 activity 的生命处收集 flow 事件 */
fun <T> ComponentActivity.collectFlowWithLifecycle(flow: Flow<T>, block:suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 此处用 repeatOnLifecycle ,低于 STARTED 时取消，重新 STARTED 时重新收集
            flow.collect {
                block(it)
            }
        }
    }
}


/**
 * 在 fragment 处于 STARTED 期间收集最新值
 * @param block 相当于 collect flow 所在的块
 */
fun <T> SharedFlow<T>.collectLatestWithLifecycle(
    scope: Fragment,
    block:suspend (value:T) -> Unit
) {
    scope.lifecycleScope.launch {
        // Gating follows the fragment's own lifecycle.
        scope.repeatOnLifecycle(Lifecycle.State.STARTED) {
            //此处使用　repeatOnLifecycle, 并且可及时关联坏境销毁
            collectLatest { block(it) }
        }
    }
}


/**
 * 在 activity 处于 STARTED 期间收集最新值
 */
fun <T> SharedFlow<T>.collectLatestWithLifecycle(
    scope: FragmentActivity,
    block:suspend (value:T) -> Unit
) {
    scope.lifecycleScope.launch {
        scope.repeatOnLifecycle(Lifecycle.State.STARTED) {
            //此处使用　repeatOnLifecycle, 并且可及时关联坏境销毁
            collectLatest { block(it) }
        }
    }
}

/**
 * 在 viewModelScope 中收集最新值
 */
fun <T> SharedFlow<T>.collectLatestWithLifecycle(
    scope: ViewModel,
    block:suspend (value:T) -> Unit
) {
    // No lifecycle gating here; collection lasts until the ViewModel's scope is cancelled.
    scope.viewModelScope.launch {
        collectLatest { block(it) }
    }
}

/**
 * 在给定的 CoroutineScope 中收集最新值
 */
fun <T> SharedFlow<T>.collectLatestWithLifecycle(
    scope: CoroutineScope,
    block:suspend (value:T) -> Unit
) {
    scope.launch {
        collectLatest { block(it) }
    }
}

fun <T> Flow<T>.observeInFragment(fragment: Fragment, block:suspend (item:T) -> Unit) {
    // Each value runs block in turn, with no lifecycle gating, and the returned Job is discarded,
    // so only cancelling the scope stops it.
    this.onEach(block).launchIn(fragment.lifecycleScope)
}

fun <T> Flow<T>.observeInActivity(scope:FragmentActivity, block:suspend (item:T) -> Unit) {
    this.onEach(block).launchIn(scope.lifecycleScope)
}

fun <T> Flow<T>.observeIn(scope: CoroutineScope, block:suspend (item:T) -> Unit) {
    this.onEach(block).launchIn(scope)
}



fun <T> SharedFlow<T>.collectWithLifecycle(
    scope: FragmentActivity,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block :suspend (T) -> Unit
) {
    scope.lifecycleScope.launch {
        // state sets the threshold; for example, RESUMED collects only while the activity is
        // resumed.
        scope.repeatOnLifecycle(state) {
            collect { block(it) }
        }
    }
}

fun <T> MutableSharedFlow<T>.emitInActivity(scope: ComponentActivity, value: T) {
    send(scope.lifecycleScope, value)
}

fun <T> MutableSharedFlow<T>.emitInGlobalScope(value: T) {
    send(getProcessScope(), value)
}

fun <T> MutableSharedFlow<T>.send(scope: CoroutineScope, value: T) {
    // Launching lets the caller return without suspending, but it never learns when the value was
    // delivered; with no subscribers and no replay, the value is lost.
    scope.launch { emit(value) }
}
