/*
 * Extensions that let a View, a Fragment or an activity open a dialog built on a ViewBinding of
 * type VB. The View and Fragment versions find their FragmentActivity and pass the config lambda
 * on to the activity version, which wraps it in a GenericDialogFragment and shows it.
 */
package com.cc.module_frame.exts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.cc.module_frame.base.BaseDialogFragment
import com.cc.module_frame.base.GenericDialogFragment

inline fun <reified VB : ViewBinding> View.showDialogFromView(
    id: Int = 0,
    noinline config: BaseDialogFragment<VB>.() -> Unit,
) {
    // If the context does not lead to a FragmentActivity, the safe call skips it and no dialog is
    // shown.
    val activity = context.getFragmentActivity()
    activity?.showDialogFromActivity<VB>(id, config)
}

inline fun <reified VB : ViewBinding> Fragment.showDialogFromFragment(
    id: Int = 0,
    noinline config: BaseDialogFragment<VB>.() -> Unit,
) {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    val activity = requireActivity()
    activity.showDialogFromActivity<VB>(id, config)
}

inline fun <reified VB : ViewBinding> FragmentActivity.showDialogFromActivity(
    id: Int = 0,
    noinline config: BaseDialogFragment<VB>.() -> Unit,
) {
    val dialog = GenericDialogFragment<VB>(config)
    dialog.show(supportFragmentManager, null)
}
