/*
 * Wraps Activity lifecycle callbacks and LifecycleOwner events in optional lambdas, so callers
 * supply only the events they need, and each null lambda makes its event a no-op.
 * createActivityLifecycleCallbacks registers on the Application. observeLifecycle adds a
 * DefaultLifecycleObserver. observeViewLifecycle passes its lambdas through observeLifecycle on
 * the Fragment's view lifecycle.
 */
package com.cc.module_frame.exts

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * 监听application中activity的生命周期回调
 */
inline fun Application.createActivityLifecycleCallbacks(
    noinline onActivityCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    noinline onActivityStarted: ((activity: Activity) -> Unit)? = null,
    noinline onActivityResumed: ((activity: Activity) -> Unit?)? = null,
    noinline onActivityPaused: ((activity: Activity) -> Unit)? = null,
    noinline onActivityStopped: ((activity: Activity) -> Unit)? = null,
    noinline onActivitySaveInstanceState: ((activity: Activity, outState: Bundle) -> Unit)? = null,
    noinline onActivityDestroyed: ((activity: Activity) -> Unit)? = null,
): Application.ActivityLifecycleCallbacks {
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onActivityCreated?.invoke(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            onActivityStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            onActivityResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onActivityPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onActivityStopped?.invoke(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            onActivitySaveInstanceState?.invoke(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            onActivityDestroyed?.invoke(activity)
        }
    }
    // Registered right away and returned so the caller can later pass it to
    // unregisterActivityLifecycleCallbacks; until then it receives callbacks for every Activity in
    // the Application.
    this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    return activityLifecycleCallbacks
}

/**
 * Returns Unit, so the observer cannot be removed through this call. An observer added after the
 * owner has advanced is brought up to the current state, so calling this in onResume fires
 * onCreate, onStart and onResume right away.
 */
inline fun LifecycleOwner.observeLifecycle(
    noinline onCreate: (() -> Unit)? = null,
    noinline onStart: (() -> Unit?)? = null,
    noinline onResume: (() -> Unit)? = null,
    noinline onPause: (() -> Unit)? = null,
    noinline onStop: (() -> Unit)? = null,
    noinline onDestroy: (() -> Unit)? = null,
) = lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        onCreate?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart?.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume?.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy?.invoke()
    }
})

/**
 * viewLifecycleOwner throws unless the Fragment has a view, so call this between onCreateView and
 * onDestroyView. Each new view gets its own observer, which ends with onDestroy when that view is
 * destroyed.
 */
inline fun Fragment.observeViewLifecycle(
    noinline onCreate: (() -> Unit)? = null,
    noinline onStart: (() -> Unit?)? = null,
    noinline onResume: (() -> Unit)? = null,
    noinline onPause: (() -> Unit)? = null,
    noinline onStop: (() -> Unit)? = null,
    noinline onDestroy: (() -> Unit)? = null,
) = viewLifecycleOwner.observeLifecycle(onCreate, onStart, onResume, onPause, onStop, onDestroy)

/**
 * The scope is tied to the current view, so its coroutines are cancelled when the view is
 * destroyed, not when the Fragment is. The same rule about needing a view applies.
 */
inline val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope
