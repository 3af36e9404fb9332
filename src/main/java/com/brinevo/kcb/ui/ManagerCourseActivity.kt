/*
 * Lists a timetable's courses in a two-column grid with one card per course name, and lets the
 * user edit, delete or clear them. Schedule data from ScheduleEvents lands in vm.data, and the
 * observer dedupes it by name into the adapter. Deletions first change vm.data's courseList, then
 * persist it with vm.saveDB, then remove the matching adapter items, so the grid and the stored
 * list stay in step.
 */
package com.brinevo.kcb.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.decoration.GridDividerItemDecoration
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.widget.DialogUtils
import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.databinding.GxActivityManagerCourseBinding
import com.brinevo.kcb.manager.CourseEditor
import com.brinevo.kcb.manager.ScheduleEvents
import com.brinevo.kcb.vm.ManagerCourseVM

class ManagerCourseActivity : EngineActivity<ManagerCourseVM, GxActivityManagerCourseBinding>() {
    val adapter by lazy {
        BQBAdapter<CourseData, ViewDataBinding>(R.layout.gx_activity_manager_course_item).apply {
            setOnItemClickListener { _, _, position ->

                CourseEditor.editCourse(vm.data.value!!.courseList.filter {
                    it.name == items[position].name
                })

            }
            // Deleting removes every courseList entry with that name before saving; returning true
            // marks the long press as handled.
            setOnItemLongClickListener { _, _, position ->
                DialogUtils.instance.showConfirm(
                    "温馨提示",
                    "确定要删除该课程么？它的所有时间段都将会被删除",
                    rightClick = {
                        vm.data.value!!.courseList.removeAll { it.name == items[position].name }
                        vm.saveDB()
                        removeAt(position)
                    }
                )
                true
            }
        }
    }

    override fun initAttr() = fun ActivityAttr.() {

        toolbar.setMenu(
            text = "清空",
            menuItemClick = {
                DialogUtils.instance.showConfirm(
                    "温馨提示",
                    "点击确定将会删除该课程表下的全部课程，它的所有时间段都将会被删除",
                    rightClick = {
                        vm.data.value!!.courseList.clear()
                        vm.saveDB()
                        adapter.removeAtRange(0 until adapter.items.size)
                    }
                )
            }
        )

    }

    override fun initObserve() {

        ScheduleEvents.addScheduleLiveData().safeObserve(this) {
            vm.data.value = it
        }
        vm.data.safeObserve(this){ s->
            s ?: return@safeObserve
            // One item per course name; the last entry with a given name wins
            s.courseList.associateBy {
                it.name
            }.entries.map { it.value }.let {
                adapter.submitList(it)
            }
        }
    }

    override fun initView() {
        binding.mRv.run {
            layoutManager = GridLayoutManager(this@ManagerCourseActivity, 2)
            addItemDecoration(
                GridDividerItemDecoration(16, 8)
            )
            adapter = this@ManagerCourseActivity.adapter
        }
    }

    override fun requestData() {
        vm.requestData()
    }
}
