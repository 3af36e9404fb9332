/*
 * Returns view models from a ViewModelProvider whose owner is the application object, so asking
 * for the same class twice gives the same instance for the app's lifetime. The cast requires
 * Utils.getApp() to be a FrameApplication.
 */
package com.cc.module_frame.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cc.module_frame.base.FrameApplication
import com.cc.module_tools.utils.Utils

/** Application-scope view models, kept in FrameApplication's ViewModelStore. */
class ViewModelFactory {
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(Utils.getApp() as FrameApplication).get(modelClass)
}
