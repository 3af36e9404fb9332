/*
 * Shows every stored schedule in a list where the user can make one the current schedule, delete
 * one, or edit its name, and a toolbar button adds new ones. Each action writes through the view
 * model's database helpers, and the item views are refreshed locally. When the current schedule is
 * saved, it is broadcast through ScheduleEvents so other screens can follow. requestData asks the
 * view model to load all schedules again.
 */
package com.brinevo.kcb.ui

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_frame.help.loading.ToolbarAdapter
import com.cc.module_tools.widget.DialogUtils
import com.brinevo.kcb.BindingVariableIds
import com.brinevo.kcb.R
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.databinding.GxActivityManagerTimeTableBinding
import com.brinevo.kcb.dialog.AddScheduleDialog
import com.brinevo.kcb.dialog.ScheduleEditDialog
import com.brinevo.kcb.manager.ScheduleEvents
import com.brinevo.kcb.vm.DBVM

@SuppressLint("NotifyDataSetChanged")
class ManagerTimeTableActivity : EngineActivity<DBVM, GxActivityManagerTimeTableBinding>() {

    val mAdapter by lazy {
        BQBAdapter<Schedule, ViewDataBinding>( R.layout.gx_activity_schedule_manager_item).apply {
            // Switching takes two steps: the schedule that is current now is cleared and saved,
            // and only in that save's callback is the tapped row marked current and saved. If no
            // row is current, firstOrNull gives null and the tap does nothing.
            addOnItemChildClickListener(R.id.item_btn_use) { adapter, v, position ->
                items.firstOrNull {
                    it.current
                }?.let {
                    it.current = false
                    vm.updataDB(it) {
                        items[position].let {
                            it.current = true
                            vm.updataDB(it){
                                ScheduleEvents.postAddSchedule(it)
                            }
                            // This runs right after the second save starts, without waiting for
                            // it, so both rows redraw with their new flags.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            // Only after the user confirms is the row deleted from the database and removed from
            // the adapter, using the same position.
            addOnItemChildClickListener(R.id.item_btn_del) { adapter, v, position ->
                DialogUtils.showDialog("温馨提示", "点击确定将会删除该课程表，它的所有时间段都将会被删除", confirmClick = {
                    vm.dao.delete(items[position])
                    removeAt(position)
                })
            }
            // The edit callback saves the changed schedule, and the event is posted only if it is
            // the current one. The row is redrawn without waiting for the save.
            addOnItemChildClickListener(R.id.item_edit_name) { adapter, v, position ->
                items[position].let {
                    ScheduleEditDialog.show(it) {
                        vm.updataDB(it){
                            if(it.current){
                                ScheduleEvents.postAddSchedule(it)
                            }
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * After a new schedule is inserted, requestData reloads the whole list instead of inserting
     * one row.
     */
    override fun initAttr(): ActivityAttr.() -> Unit = {
        toolbar.setMenu(mMenuIdRes = R.mipmap.gx_icon_add_schedule) {
            AddScheduleDialog.showAddDialog {
                vm.addDB(it) {
                    requestData()
                }
            }
        }
        setVariable(BindingVariableIds.adapterVariableId,mAdapter)
    }

    override fun requestData() {
        vm.findAll()
    }
}
