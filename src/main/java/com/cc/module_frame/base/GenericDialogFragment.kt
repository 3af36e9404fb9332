/*
 * Dialog fragment whose setup lambda runs with it as receiver in initData.
 */
package com.cc.module_frame.base

import androidx.viewbinding.ViewBinding

class GenericDialogFragment<VB : ViewBinding>(private val config: BaseDialogFragment<VB>.() -> Unit) : BaseDialogFragment<VB>() {
    override fun initData() {
        config()
    }
}
