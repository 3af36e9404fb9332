/*
 * Top-level helpers over a shared list of the app's live activities and its Application. The
 * newest activity is the list's last element, so the current activity and the top activity are the
 * same. The list is only read here: it is copied for exitApp and otherwise handed to callers as
 * the same mutable instance. The flow and colour helpers only forward to extension functions.
 */
package com.cc.module_frame.exts

import android.app.Activity
import android.content.Context
import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The live activities, oldest first (kept by AppInitializer). */
private val activities = mutableListOf<Activity>()

/**
 * Returns the list itself, not a copy, so a caller's changes affect every lookup here.
 */
fun activityList(): MutableList<Activity> = activities

/**
 * Returns null when no activity is live, whereas currentActivity throws NoSuchElementException.
 */
fun getCurrentActivity(): Activity? = activities.lastOrNull()

fun currentActivity(): Activity = activities.last()

fun topActivity(): Activity = currentActivity()

fun appContext(): Context = AppUtils.getApplication()

/** Finishes every activity and ends the process. */
fun exitApp() {
    // Iterates over a copy, so the list may change while activities finish. finish only requests
    // the close, and the process is killed straight after.
    activities.toList().forEach { it.finish() }
    Process.killProcess(Process.myPid())
}

fun finishActivity() {
    currentActivity().finish()
}

/** Calls back when the app comes to the foreground and goes to the background. */
interface ActivityCallback {
    fun onAppForegrounded(activity: Activity)
    fun onAppBackgrounded(activity: Activity)
}

fun <T> SharedFlow<T>.collectLatestInScope(scope: CoroutineScope, block: suspend (value: T) -> Unit) =
    collectLatestWithLifecycle(scope, block)

@JvmName("collectLatestOf")
fun <T> collectLatestInScope(flow: SharedFlow<T>, scope: CoroutineScope, block: suspend (value: T) -> Unit) =
    flow.collectLatestWithLifecycle(scope, block)

fun <T> emitInGlobalScope(flow: MutableSharedFlow<T>, value: T) = flow.emitInGlobalScope(value)

fun String.parseColor(): Int = parseColorOrDefault()
