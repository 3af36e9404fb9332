/*
 * Keeps weak references to activities in creation order, so the last entry counts as the top. The
 * list is filled only once the object is registered as the Application's lifecycle callbacks. The
 * created and destroyed callbacks also push and unregister each activity on ActivityStack, so both
 * stacks change together. The started and stopped callbacks keep a count of started activities,
 * and the foreground flag is derived from that count.
 */
package com.cc.module_tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Activity栈管理
 */
object ActivityStack2 : Application.ActivityLifecycleCallbacks {

    /**
     * Weak references let a destroyed activity be collected even if its entry stays. The newest
     * activity is last.
     */
    private val activities = arrayListOf<WeakReference<Activity>>()

    val instance get() = this


    fun finishCurrent() {
        requireTopActivity().finish()
    }


    fun hasActivity(clazz: Class<out Activity>): Boolean {
        return if (activities.isEmpty()) false else {
            activities.any { ref ->
                val activity = ref.get()
                activity?.javaClass == clazz

            }
        }
    }


    fun <T : Activity> finishActivitiesOf(clazz: Class<T>) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            // Cleared references are skipped here and left in the list; onActivityDestroyed prunes
            // them.
            val activity = iterator.next().get() ?: continue
            if (activity.javaClass == clazz && !activity.isFinishing) {
                activity.finish()
                iterator.remove()
            }
        }
    }


    fun finishAllActivities() {
        for (ref in activities) {
            val activity = ref.get()
            activity?.finish()
        }
        // Every entry is dropped, including any that were already cleared.
        activities.clear()
    }



    /**
     *  获取当前在栈中的所有Activity列表
     */
    fun getActivities() = activities.map { it.get() }.filterNotNull().toList()


    /**
     * Throws NoSuchElementException on an empty list, and NullPointerException when the newest
     * reference was cleared.
     */
    fun requireTopActivity() = activities.last().get()!!

    fun getTopActivity() = activities.lastOrNull()?.get()

    private fun shouldRemoveRef(
        activity: Activity,
        ref: WeakReference<Activity>
    ) = ref.get() == activity || ref.get() == null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
        ActivityStack.getInstance().pushActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes every entry for this activity and also every cleared reference.
        activities.removeAll { shouldRemoveRef(activity, it) }
        ActivityStack.getInstance().unregisterActivity(activity)
    }

    // 已启动（可见）的Activity数量，用于判断应用是否处于前台
    private var startedCount = 0

    private var foreground = false

    fun isForeground() = foreground

    override fun onActivityStarted(activity: Activity) {
        // Post-increment, so only a start from zero sets the flag. For example, A starts (0→1,
        // foreground) and then B starts (1→2, no change).
        if (startedCount++ == 0)
            foreground = true
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement; the flag clears once the count reaches zero or less.
        if (--startedCount <= 0) {
            foreground = false
        }
    }
}
