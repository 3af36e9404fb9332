/*
 * Runs coroutine work in an activity's lifecycle scope behind an optional loading dialog. The
 * dialog is dismissed on the main thread whether the block finishes or throws, and a failure is
 * only logged. A process-wide lifecycle scope is also exposed.
 */
package com.cc.module_frame.exts

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cc.module_tools.exts.logMessage
import com.cc.module_tools.widget.LoadingDialog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built once from ProcessLifecycleOwner, so work launched in it is tied to the whole process
 * rather than to one activity.
 */
private val processScope = ProcessLifecycleOwner.get().lifecycleScope

fun getProcessScope(): LifecycleCoroutineScope = processScope

fun launchWithDialog(
    activity: Activity? = getCurrentActivity(),
    showDialog: Boolean? = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    block: suspend CoroutineScope.() -> Unit
) {
    (activity as? FragmentActivity)?.run {
        // This is reached only when the activity is a FragmentActivity; otherwise no dialog is
        // shown and the block never runs.
        var loadingDialog: LoadingDialog? = null
        // A null showDialog counts as false.
        if (showDialog == true) {
            loadingDialog = LoadingDialog()
            loadingDialog.show()
        }
        lifecycleScope.launch(dispatcher) {
            try {
                block()
                // The dispatcher defaults to Default, so dismissal is switched to Main for the UI
                // call.
                withContext(Dispatchers.Main){
                    loadingDialog?.dismiss()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main){
                    loadingDialog?.dismiss()
                }
                (e.message ?: "error").logMessage()
            }
        }
    }
}
