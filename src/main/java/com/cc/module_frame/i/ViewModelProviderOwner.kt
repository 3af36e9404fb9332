package com.cc.module_frame.i

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.cc.module_frame.base.FrameApplication
import com.cc.module_tools.utils.Utils

/**
 * 带 VM 的 Fragment 或 Activity 实现这个接口，
 * 按 Fragment / Activity / Application 作用域获取 VM
 */
interface ViewModelProviderOwner : ViewModelStoreOwner {

    val fragment: Fragment

    val mActivity: FragmentActivity

    /**
     * 获取 Fragment VM instance which owned by lifecycle, this VM will be destroy with the lifecycle of Fragment.
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        // Repeated calls with the same class return one instance for as long as the fragment's
        // ViewModelStore lives.
        return ViewModelProvider(fragment).get(modelClass)
    }

    /**
     * 获取 Activity VM instance which owned by lifecycle, this VM will be destroy with the lifecycle of Activity.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // Keyed to the activity's store, so all fragments of that activity share one instance per
        // class.
        return ViewModelProvider(mActivity).get(modelClass)
    }

    /**
     * 获取 Application VM instance which owned by lifecycle, this VM will be destroy with the lifecycle of Application.
     */
    fun <T: ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // Throws ClassCastException unless the application object is a FrameApplication, which
        // must also be a ViewModelStoreOwner.
        val application = Utils.getApp() as FrameApplication
        return ViewModelProvider(application).get(modelClass)
    }
}
