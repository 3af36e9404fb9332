package com.cc.module_tools.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class SafeMutableLiveData<T> : MutableLiveData<T> {

    /**
     * Weak, so this holder never keeps a finished owner alive.
     */
    private var lastLifecycleOwner: WeakReference<LifecycleOwner>? = null

    constructor()

    constructor(value: T) : super(value)

    // Drops the observers of the previously used owner before observing with the new one
    fun safeObserve(owner: LifecycleOwner, observer: Observer<T>) {
        // Only one owner observes at a time. A cleared reference removes nothing.
        lastLifecycleOwner?.get()?.also {
            removeObservers(it)
        }

        lastLifecycleOwner = WeakReference(owner)
        observe(owner, observer)
    }


}
