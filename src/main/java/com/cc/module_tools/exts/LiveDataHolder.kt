/*
 * Pairs an optional LiveData with an optional untyped callback; both start null.
 */
package com.cc.module_tools.exts

import androidx.lifecycle.LiveData

class LiveDataHolder(
    var liveData: LiveData<*>? = null,
    var callback: ((data: Any) -> Unit)? = null,
)
