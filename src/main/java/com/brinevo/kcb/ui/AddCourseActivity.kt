/*
 * Runs a screen for adding or editing a course. One RecyclerView shows a header adapter above a
 * content adapter. The header displays `vm.headerData`, and each content row is one time slot
 * taken from `vm.cCourseList`. Data flows in through `requestData` and then the `vm.data`
 * observer. When not editing, the observer appends a first slot. It then points the header at the
 * first slot. The "add time" button appends more slots, and the toolbar's save action calls
 * `vm.addCourse` before closing.
 */
package com.brinevo.kcb.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.base.adapter.SingleAdapter
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.views.LayoutManager.LinearTopSmoothScroller
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brinevo.kcb.BindingVariableIds
import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.databinding.GxActivityAddScheduleBinding
import com.brinevo.kcb.databinding.GxActivityAddScheduleHeaderBinding
import com.brinevo.kcb.databinding.GxActivityAddScheduleItemAddtimeBinding
import com.brinevo.kcb.dialog.ScheduleSelectWeekDialog
import com.brinevo.kcb.manager.WeekListFormatter
import com.brinevo.kcb.vm.AddTimeTableVM

class AddCourseActivity : EngineActivity<AddTimeTableVM, GxActivityAddScheduleBinding>() {
    /**
     * The header rebinds its data-binding variables on every bind, so its layout stays connected
     * to the view model and the color list.
     */
    val headAdapter: SingleAdapter<CourseData, GxActivityAddScheduleHeaderBinding> by lazy {
        object : SingleAdapter<CourseData, GxActivityAddScheduleHeaderBinding>(R.layout.gx_activity_add_schedule_header) {
            override fun onBindItem(binding: GxActivityAddScheduleHeaderBinding, item: CourseData?) {
                super.onBindItem(binding, item)
                bind(binding)
            }
        }
    }
    val contentAdapter: BQBAdapter<CourseData, GxActivityAddScheduleItemAddtimeBinding> by lazy {
        object :
            BQBAdapter<CourseData, GxActivityAddScheduleItemAddtimeBinding>(R.layout.gx_activity_add_schedule_item_addtime) {

            init {
                // Rows start from the view model's course list, so the first slot shown matches
                // `vm.cCourseList[0]`.
                items = vm.cCourseList
                addOnItemChildClickListener(R.id.btn_patch) { adapter, view, position ->
                    vm.pickUtils(items[position])
                }
                addOnItemChildClickListener(R.id.tv_delete) { adapter, view, position ->
                    vm.data.value?.courseList?.removeAll { it.id == items[position].id }
                    removeAt(position)
                }
                addOnItemChildClickListener(R.id.btn_weeks){ adapter, view, position ->
                    ScheduleSelectWeekDialog().showDialog(vm.data.value!!.allWeek, items[position].weekList.toMutableList()){ weeks ->
                        (weeks as MutableList<Int>).sort()
                        val weekStr = WeekListFormatter.format(weeks).toString()
                        items[position].weeksDesc = weekStr.substring(1,weekStr.length - 1)
                        items[position].weekList = weeks
                    }
                }
            }

            override fun onBindItem(holder:  QuickViewHolder, binding: GxActivityAddScheduleItemAddtimeBinding, item: CourseData?) {
                super.onBindItem(holder, binding, item)

                // `bindingAdapterPosition` is relative to this adapter, so the header row is not
                // counted in the position.
                binding.setVariable(BindingVariableIds.positionVariableId, holder.bindingAdapterPosition)
                binding.setVariable(BindingVariableIds.isEditVariableId, vm.isEdit)
            }
        }
    }
    val adapterColor: BQBAdapter<CourseData, ViewDataBinding> by lazy {
        // Clicking a color entry copies its color, name, teacher and remark into the header and
        // moves that entry out of the list. Any previously chosen entry goes back to the front.
        // For example, with list [A, B]: clicking B leaves [A] with B chosen, and then clicking A
        // leaves [B] with A chosen.
        BQBAdapter<CourseData, ViewDataBinding>(R.layout.gx_item_schedule_color_text, emptyList(), false).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = items[position];
                vm.headerData.value?.run {
                    color = item.color;
                    name = item.name;
                    teacher = item.teacher;
                    remark = item.remark;
                };
                removeAt(position)
                vm.sameNameCourse?.let { add(0, it) }
                vm.sameNameCourse = item;
            };
        }
    }

    fun addTime(view: View) {
        // Ids come from both the saved schedule and the rows on screen, so the new id is above
        // every one of them. Null ids are skipped. For example, ids 3 and 5 give 6, and no ids
        // give 1.
        val ids = mutableListOf<CourseData>().apply {
            addAll(vm.data.value!!.courseList)
            addAll(contentAdapter.items)
        }.mapNotNull { it.id }
        val maxId = if (ids.isNotEmpty()) ids.max() else 0

        contentAdapter.add(
            CourseData(vm.data.value!!.allWeek, maxId + 1).apply {
                classRoom = vm.headerData.value!!.classRoom
                val hasMorningReading =
                    vm.data.value!!.schoolTime.find { it.isDefault }?.isMorningReadingOn!!;
                pitch = if (hasMorningReading) "周一 第晨-1节" else "周一 第1-2节"
            }
        )
        // Header rows come first, so with 1 header row and 3 slots the new slot is at position 1 +
        // 2 = 3.
        scrollToItem(headAdapter.itemCount + contentAdapter.items.lastIndex)
    }

    fun bind(binding: GxActivityAddScheduleHeaderBinding?) {
        binding?.apply {
            lifecycleOwner = this@AddCourseActivity
            setVariable(BindingVariableIds.vmVariableId, this@AddCourseActivity.vm)
            setVariable(BindingVariableIds.adapterColorVariableId, this@AddCourseActivity.adapterColor)
        }
    }

    /**
     * 滚到指定位置
     */
    fun scrollToItem(index: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = LinearTopSmoothScroller(this, true)
        smoothScroller.targetPosition = index
        // If there is no layout manager, nothing scrolls.
        binding.rv.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun initAttr(): ActivityAttr.() -> Unit {
        return {
            // The toolbar title follows `vm.isEdit`.
            toolbar.withTitle(if (vm.isEdit) "编辑课程" else "添加课程").withMenu("保存") {
                vm.addCourse()
                finish()
            }
        }
    }

    override fun initBindingView(): GxActivityAddScheduleBinding.() -> Unit = {
        rv.adapter = QuickAdapterHelper.Builder(contentAdapter).build().addBeforeAdapter(headAdapter).adapter
    }

    override fun initObserve() {
        vm.headerData.observe(this) {
            headAdapter.item = it
        }
        vm.data.safeObserve(this) { schedule ->
            schedule ?: return@safeObserve
            // Only new courses get an initial slot. In edit mode, the rows come from the existing
            // course.
            if (!vm.isEdit) {
                val maxId = schedule.courseList.mapNotNull { it.id }.run {
                    if (isNotEmpty()) max() else 0
                }
                contentAdapter.add(
                    CourseData(schedule.allWeek, maxId + 1).apply {
                        val hasMorningReading =
                            schedule.schoolTime.find { it.isDefault }?.isMorningReadingOn!!;
                        pitch = if (hasMorningReading) "周一 第晨-1节" else "周一 第1-2节"
                    }
                )
            }
            // `vm.cCourseList` must be non-empty at this point. The header is shown from its first
            // slot.
            vm.headerData.value = vm.cCourseList[0]
            vm.setAlreadyHaveSchedule()
        }
    }

    /**
     * Loading here is what fills `vm.data` and triggers the observer above.
     */
    override fun requestData() {
        vm.requestData()
    }
}
