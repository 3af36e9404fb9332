/*
 * Each instance shows one non-cancelable loading dialog over the activity that is on top of the
 * stack when show is called. dismiss closes the dialog and drops it, so the next show builds a
 * fresh one.
 */
package com.cc.module_tools.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.cc.module_tools.ActivityStack
import com.cc.module_tools.databinding.DialogLoadingBinding

/**
 * 加载中弹窗（dialog_loading），显示在栈顶 Activity 上，不可取消
 */
class LoadingDialog {

    private var dialog: Dialog? = null

    fun show() {
        // A show while one is visible does nothing, so repeated calls do not stack dialogs.
        if (dialog?.isShowing == true) return
        val activity = ActivityStack.getInstance().topActivity ?: return
        if (activity.isFinishing) return
        dialog = Dialog(activity).apply {
            setContentView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
