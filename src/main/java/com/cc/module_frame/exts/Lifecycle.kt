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
    crossinline onActivityCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    crossinline onActivityStarted: ((activity: Activity) -> Unit)? = null,
    crossinline onActivityResumed: ((activity: Activity) -> Unit?)? = null,
    crossinline onActivityPaused: ((activity: Activity) -> Unit)? = null,
    crossinline onActivityStopped: ((activity: Activity) -> Unit)? = null,
    crossinline onActivitySaveInstanceState: ((activity: Activity, outState: Bundle) -> Unit)? = null,
    crossinline onActivityDestroyed: ((activity: Activity) -> Unit)? = null,
): Application.ActivityLifecycleCallbacks {
    // Every callback left null makes the matching event a no-op.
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
    // The callbacks are registered at once. Keep the returned object to unregister them; otherwise
    // they stay registered for the life of the Application.
    this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    return activityLifecycleCallbacks
}

/**
 * Adds a DefaultLifecycleObserver that forwards each event to the matching lambda; null lambdas
 * ignore their event. An observer added late is first brought up to the owner's current state, so
 * earlier callbacks such as onCreate still fire. The observer is never removed here.
 */
inline fun LifecycleOwner.observeLifecycle(
    crossinline onCreate: (() -> Unit)? = null,
    crossinline onStart: (() -> Unit?)? = null,
    crossinline onResume: (() -> Unit)? = null,
    crossinline onPause: (() -> Unit)? = null,
    crossinline onStop: (() -> Unit)? = null,
    crossinline onDestroy: (() -> Unit)? = null,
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
 * viewLifecycleOwner throws when the Fragment has no view, so call this only while the view
 * exists, e.g. from onViewCreated. Observers follow the view, not the Fragment.
 */
inline fun Fragment.observeViewLifecycle(
    crossinline onCreate: (() -> Unit)? = null,
    crossinline onStart: (() -> Unit?)? = null,
    crossinline onResume: (() -> Unit)? = null,
    crossinline onPause: (() -> Unit)? = null,
    crossinline onStop: (() -> Unit)? = null,
    crossinline onDestroy: (() -> Unit)? = null,
) = viewLifecycleOwner.observeLifecycle(onCreate, onStart, onResume, onPause, onStop, onDestroy)

/**
 * Same view-existence rule; coroutines launched here are cancelled when the view is destroyed.
 */
inline val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope
