/*
 * Starts each timetable screen through start, which launches from the last activity in
 * ActivityStack2's list or, when that list is empty, from the application context. Public entry
 * points either pass a screen class to start or forward to another entry point, and only
 * editCourse adds an extra.
 */
package com.brinevo.kcb.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.ui.AddCourseActivity
import com.brinevo.kcb.ui.ManagerCourseActivity
import com.brinevo.kcb.ui.ManagerTimeTableActivity
import com.brinevo.kcb.ui.ScheduleSetActivity
import com.brinevo.kcb.ui.SkinActivity
import com.brinevo.kcb.ui.TimeSetActivity
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.utils.Utils

/**
 * Opens the timetable screens. Static, because the settings and course-manager bindings call it
 * from Java.
 */
object CourseEditor {

    /**
     * block runs on the Intent before launch, so callers can add extras in place.
     */
    private fun start(cls: Class<out Activity>, block: Intent.() -> Unit = {}) {
        val top = ActivityStack2.getActivities().lastOrNull()
        val context: Context = top ?: Utils.getApp()
        val intent = Intent(context, cls).apply(block)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that fallback.
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** 添加课程 */
    @JvmStatic
    fun addCourse() = start(AddCourseActivity::class.java)

    @JvmStatic
    fun onAddClick() = addCourse()

    /** 编辑课程：list 为同名课程的所有时间段，第一项为点中的那一项 */
    @JvmStatic
    fun editCourse(list: List<CourseData>) = start(AddCourseActivity::class.java) {
        // The ArrayList copy picks the Serializable putExtra overload, which a plain List cannot
        // use.
        putExtra("courseList", ArrayList(list))
    }

    @JvmStatic
    fun editCourses(list: List<CourseData>) = editCourse(list)

    /** 课程管理 */
    @JvmStatic
    fun editCourses() = start(ManagerCourseActivity::class.java)

    /** 课程表设置 */
    @JvmStatic
    fun openSettings() = start(ScheduleSetActivity::class.java)

    /** 上课时间 */
    @JvmStatic
    fun openEditor() = editTimeTable()

    @JvmStatic
    fun editTimeTable() = start(TimeSetActivity::class.java)

    /** 课程表管理 */
    @JvmStatic
    fun editName() = start(ManagerTimeTableActivity::class.java)

    @JvmStatic
    fun open() = editName()

    /** 课表皮肤 */
    @JvmStatic
    fun editStyle() = start(SkinActivity::class.java)
}
