/*
 * Shows a TipsDialog built from plain arguments; each call creates a new dialog and fills in its
 * config inside the block.
 */
package com.cc.module_tools.widget

import android.view.View

/**
 * 通用提示框（TipsDialog）：标题、内容、确定/取消文字，点击确定回调。
 * showDialog / showConfirm 是调用方对同一个提示框的其它叫法。
 */
object DialogUtils {

    /**
     * Returns the object itself, so callers can write DialogUtils.instance.showTipDialog.
     */
    val instance get() = this

    /** title / cancelText 为 null 时用 TipsDialog 的默认文字 */
    fun showTipDialog(title: String?, content: String, okText: String = "确定", cancelText: String? = null, okClick: (View) -> Unit) {
        TipsDialog { config ->
            title?.let { config.title = it }
            cancelText?.let { config.cancelText = it }
            config.content = content
            config.okText = okText
            config.okListener = okClick
        }.show()
    }

    /**
     * yesFun defaults to confirmClick, so either one sets the OK action; when both are given,
     * yesFun is used.
     */
    fun showDialog(title: String, content: String, okText: String = "确定", confirmClick: (View) -> Unit = {}, yesFun: (View) -> Unit = confirmClick) =
        showTipDialog(title, content, okText, null, yesFun)

    fun showConfirm(title: String, content: String, rightClick: (View) -> Unit) = showTipDialog(title, content, okClick = rightClick)
}
