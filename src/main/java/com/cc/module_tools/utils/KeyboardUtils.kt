/*
 * Shows or hides the soft keyboard for one EditText through InputMethodManager;
 * focusAndShowKeyboard runs the full sequence of soft input mode, focus, cursor and show.
 */
package com.cc.module_tools.utils

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        // Posting defers the request until work already queued on the view's thread, such as the
        // focus change made just before, has run.
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** 让输入框获得焦点并弹出键盘，光标移到末尾 */
    @JvmStatic
    fun focusAndShowKeyboard(activity: Activity, editText: EditText) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // A selection at the text length puts the cursor after the last character; empty text
        // gives 0.
        editText.setSelection(editText.text.length)
        showKeyboard(editText)
    }
}
