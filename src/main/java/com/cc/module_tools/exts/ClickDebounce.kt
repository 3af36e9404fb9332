/*
 * Stamps a click with the current time and a threshold, then sends it as a ClickRecord to a
 * channel consumer.
 */
package com.cc.module_tools.exts

import android.view.View
import kotlinx.coroutines.channels.SendChannel

private suspend inline fun clickDebounce(
    clickActor: SendChannel<ClickRecord>,
    view: View,
    crossinline onClick: View.() -> Unit,
    threshold: Long
) {
    val time = System.currentTimeMillis()
    // Suspends if the channel cannot yet accept the record.
    clickActor.send(ClickRecord(threshold, view, time) { view.onClick() })
}
