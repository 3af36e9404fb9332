/*
 * Lets a plain lambda that takes a nullable value observe UnPeekLiveData under a lifecycle owner.
 */
package com.cc.module_tools.event

import androidx.lifecycle.LifecycleOwner
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SafeUnPeekLiveData<T> : UnPeekLiveData<T>() {
    fun safeObserve(owner: LifecycleOwner, data: (t: T?) -> Unit) {

        observe(owner) { data.invoke(it) }
    }

}
