/*
 * Registers the application with AppUtils at startup and hooks activity lifecycle callbacks on it.
 * Created and destroyed activities are added to and removed from activityList, while a running
 * count of started activities drives the shared onAppStatusChangedListener: it hears foregrounded
 * when the count goes from 0 to 1 and backgrounded when the count falls back to 0.
 */
package com.cc.module_frame.manager

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.cc.module_frame.exts.ActivityCallback
import com.cc.module_frame.exts.AppUtils
import com.cc.module_frame.exts.activityList
import com.cc.module_frame.exts.createActivityLifecycleCallbacks

/**
 * @Description: 应用生命周期的存活指示器，
 * 通过 onAppStatusChangedListener 回调应用前后台切换
 */
class AppInitializer : Initializer<Unit> {

    /**
     * Counts onStart minus onStop across all activities, so moving from one activity to another
     * goes 1, 2, 1 and fires no callback.
     */
    private var started = 0 // 用于统计已启动的 Activity 个数

    companion object {
        var onAppStatusChangedListener: ActivityCallback? = null
    }

    override fun create(context: Context) {
        // The cast throws if the context is not an Application.
        context as Application
        AppUtils.setApplication(context)
        // 统计项目 onCreate & onDestroy & started 状态
        AppUtils.getApplication().createActivityLifecycleCallbacks(
            onActivityCreated = { activity, _ ->
                activityList().add(activity)
            },
            onActivityStarted = { activity ->
                started++
                // first Activity became visible
                if (started == 1) onAppStatusChangedListener?.onAppForegrounded(activity)
            },
            onActivityStopped = { activity ->
                started--
                // all Activity is invisible
                if (started == 0) onAppStatusChangedListener?.onAppBackgrounded(activity)
            },
            onActivityDestroyed = { activity ->
                activityList().remove(activity)
            }
        )
    }

    override fun dependencies(): List<Class<Initializer<*>>> {
        return emptyList()
    }

}
