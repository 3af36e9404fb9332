/*
 * Edits the class-period time table that the view model holds, as a header row followed by one row
 * per period. initObserve takes the first schoolTime entry marked isDefault, makes it
 * vm.timeConfigData, shows its timeList and copies its toggles into view-model LiveData. Toggling
 * morning reading adds or removes the "晨读" row. Toggling isWorkOn sets each period's end to its
 * start plus wordTime minutes. Saving shifts each course by one row when the morning-reading flag
 * has changed, writes the edited rows back into timeConfigData, saves and closes.
 */
package com.brinevo.kcb.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.base.adapter.SingleAdapter
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.utils.DateUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.brinevo.kcb.BR
import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.SchoolTimeData
import com.brinevo.kcb.databinding.GxActivityTimeSetBinding
import com.brinevo.kcb.databinding.GxActivityTimeSetItemHeaderBinding
import com.brinevo.kcb.dialog.TimePickerDialog
import com.brinevo.kcb.vm.SetTimeVM
import java.util.Calendar

/**
 * 简述 : 时间设置
 */
@SuppressLint("NotifyDataSetChanged")
class TimeSetActivity : EngineActivity<SetTimeVM, GxActivityTimeSetBinding>() {

    /**
     * Times are kept as zero-padded "HH:mm" strings; each picker is preset by splitting the
     * current value on ":", so a value without a colon would fail there.
     */
    val contentAdapter: BQBAdapter<SchoolTimeData, ViewDataBinding> by lazy {
        @SuppressLint("DefaultLocale")
        object : BQBAdapter<SchoolTimeData,ViewDataBinding>(R.layout.gx_activity_time_set_item) {

            init {
                addOnItemChildClickListener(R.id.tv_start_time) { _, _, position ->
                    val startMinutes= items[position].timeStart.split(":")
                    TimePickerDialog.show(startMinutes[0].toInt(),startMinutes[1].toInt()
                    ) { hour: Int, minute: Int ->
                        val hourS = String.format("%02d", hour)
                        val minuteS = String.format("%02d", minute)
                        items[position].timeStart = "$hourS:$minuteS"
                        // With isWorkOn true, a new start of 08:00 and a wordTime of 45 give an
                        // end of 08:45; the "晨读" row keeps its own end.
                        if(vm.isWorkOn.value!! && items[position].patch!="晨读") {
                            val calendar = DateUtils.parseCalendar(items[position].timeStart, "HH:mm")
                           calendar.add(Calendar.MINUTE, vm.timeConfigData.wordTime);
                            items[position].timeEnd = DateUtils.formatDateWith(calendar.time, "HH:mm")
                        }
                        // The whole list is redrawn because the end time may have changed along
                        // with the start.
                        notifyDataSetChanged()
                    }
                }
                addOnItemChildClickListener(R.id.tv_end_time) { _, _, position ->
                    val endMinutes= items[position].timeEnd.split(":")
                    TimePickerDialog.show(endMinutes[0].toInt(),endMinutes[1].toInt()
                    ) { hour: Int, minute: Int ->
                        val hourS = String.format("%02d", hour)
                        val minuteS = String.format("%02d", minute)
                        items[position].timeEnd = "$hourS:$minuteS"
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onBindItem(binding: ViewDataBinding, item: SchoolTimeData?) {
                super.onBindItem(binding, item)
                // The view model is bound to every row so the row layout can read its state.
                binding.setVariable(BR.vm, vm)
            }
        }
    }
    val headAdapter: SingleAdapter<CourseData, GxActivityTimeSetItemHeaderBinding> by lazy {
        object : SingleAdapter<CourseData,GxActivityTimeSetItemHeaderBinding>(R.layout.gx_activity_time_set_item_header) {
            override fun onBindItem(binding: GxActivityTimeSetItemHeaderBinding, item: CourseData?) {
                super.onBindItem(binding, item)
                bind(binding)
            }
        }
    }

    val mondayFirstNames : Array<String> by lazy {
        arrayOf("周一",  "周二",  "周三",  "周四",  "周五",  "周六", "周日")
    }

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update on their own; a null
     * binding is ignored.
     */
    fun bind(binding: ViewDataBinding?) {
        binding?.run {
            lifecycleOwner = this@TimeSetActivity
            setVariable(BR.vm, vm)
        }
    }
    /**
     * Courses are shifted only when the stored morning-reading flag differs from the current
     * toggle, so saving twice without a change leaves them in place.
     */
    override fun initAttr(): ActivityAttr.() -> Unit = {
        toolbar.setMenuWithListener("保存", click = {


           var originMrOn= vm.timeConfigData.isMorningReadingOn
           var nowMrOn= vm.isMorningReadingOn.value!!
           if(originMrOn!=nowMrOn){

               //如果以前开启，现在关闭 则 先对数据原始化
               if(originMrOn){
                   // Courses at start 0 and end 0 sit in the morning row, which is going away, so
                   // they are removed before the others move up.
                   vm.data.value?.courseList?.removeAll{ it.start ==0 && it.end==0 }
               }

               vm.data.value?.courseList?.forEach{
                   if(originMrOn){

                       // Moves each course up one row, clamped at 0. For example, start 3 and end
                       // 4 become start 2 and end 3, labelled 第3-4节.
                       it.start=if(it.start-1>0) it.start-1 else 0
                       it.end=if(it.end-1>0) it.end-1 else 0
                       // week indexes mondayFirstNames, so it must lie in 0..6.
                       it.pitch= mondayFirstNames[it.week] + " 第" + (it.start+1) + "-" + (it.end+1) + "节"
                   }else{
                       // Moves each course down one row. An end that would pass patchNum is set to
                       // patchNum. For example, start 2 and end 2 become start 3 and end 3, labelled
                       // 第3-3节.
                       it.start=it.start+1
                       it.end=if(it.end+1> vm.data.value!!.patchNum) vm.data.value!!.patchNum else it.end+1
                       it.pitch= mondayFirstNames[it.week] + " 第" + it.start + "-" + it.end + "节"
                   }
               }

               // Storing the new flag makes the next save compare against it, so the same shift is
               // not applied twice.
               vm.timeConfigData.isMorningReadingOn=nowMrOn
           }

            vm.timeConfigData.timeList = contentAdapter.items.toMutableList()

            vm.saveDB()
            finish()
        })
    }
    /**
     * Header and period rows share one RecyclerView, with the header placed before the period
     * rows.
     */
    override fun initBindingView(): GxActivityTimeSetBinding.() -> Unit = {
        rv.adapter = QuickAdapterHelper.Builder(contentAdapter)
            .build()
            .addBeforeAdapter(headAdapter)
            .adapter
    }
    override fun initObserve() {
        // Null data is ignored. If no schoolTime entry is marked isDefault, nothing is replaced
        // and the previous config stays.
        vm.data.safeObserve(this) { t ->
            t ?: return@safeObserve

            t.schoolTime.firstOrNull{ it.isDefault }?.let {
                vm.timeConfigData = it
                contentAdapter.submitList(it.timeList)
                vm.workTimeLD.value = it.wordTime
                vm.isWorkOn.value = it.isWorkOn
                vm.isRestOn.value = it.isRestOn
                vm.isMorningReadingOn.value = it.isMorningReadingOn
            }
        }
        vm.isMorningReadingOn.run {
            observe(this@TimeSetActivity){
                // The list edit is posted to run as a later main-thread message, after the
                // observer callback has returned.
                Handler(Looper.getMainLooper()).post {
                    if(it){
                        // A morning row is added only if none exists. It goes at index 0 with a
                        // default of 06:00 to 07:30.
                        if(contentAdapter.items.indexOfFirst{it.patch == "晨读"} ==-1){
                            contentAdapter.add(0,SchoolTimeData("晨读","06:00","07:30"))
                        }
                    }else{
                        var morningIndex=contentAdapter.items.indexOfFirst{it.patch == "晨读"}
                        if(morningIndex !=-1){
                            contentAdapter.removeAt(morningIndex)
                        }
                     }
                }
            }
        }
        vm.isWorkOn.run {
            observe(this@TimeSetActivity){
                Handler(Looper.getMainLooper()).post {
                    // The toggle is copied into timeConfigData so that the save writes it.
                    vm.timeConfigData.isWorkOn =it
                   if(vm.isWorkOn.value!!){
                        contentAdapter.items.forEach {
                           // A row is skipped if its patch merely contains "晨", which is looser
                           // than the exact match used elsewhere. Example: a start of 10:00 with a
                           // wordTime of 40 gives an end of 10:40.
                           if(!it.patch.contains("晨")){
                               val calendar = DateUtils.parseCalendar(it.timeStart, "HH:mm")
                               calendar.add(Calendar.MINUTE, vm.timeConfigData.wordTime);
                               it.timeEnd = DateUtils.formatDateWith(calendar.time, "HH:mm")
                           }
                        }
                       }
                    // The list is refreshed even when the toggle turns off; in that case the end
                    // times computed earlier are left as they are.
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun requestData() {
        vm.requestData()
    }
}
