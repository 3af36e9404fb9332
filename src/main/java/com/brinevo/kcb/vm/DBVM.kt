/*
 * Holds one Schedule in data and a list of schedules in list, both read and written through
 * ScheduleDao. requestData loads the current schedule or creates and inserts one, and the save
 * methods write changes back. Reads run in viewModelScope coroutines, while inserts and updates
 * run on new plain threads and post back to the main looper for callbacks or the add event. saveDB
 * and saveAllDB read the LiveData values, so requestData or findAll must have delivered a value
 * first.
 */
package com.brinevo.kcb.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.event.SafeUnPeekLiveData
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.db.ScheduleDB
import com.brinevo.kcb.db.ScheduleDao
import com.brinevo.kcb.manager.ScheduleEvents
import kotlinx.coroutines.launch

open class DBVM() : BaseVM() {

    var data: SafeUnPeekLiveData<Schedule> = SafeUnPeekLiveData()
    /**
     * Built on first use from the top activity, so the first access needs an activity on the
     * stack.
     */
    val dao: ScheduleDao by lazy {
        ScheduleDB.getDatabase(ActivityStack2.requireTopActivity()).courseDao()
    }

    val mondayFirstNames: Array<String> by lazy { arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日") }
    val sundayFirstNames: Array<String> by lazy { arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六") }

    /**
     * Inserts on a new thread and runs block on the main thread only after the insert has
     * returned.
     */
    open fun addDB(data: Schedule, block: () -> Unit) {
        Thread {
            dao.insert(data)
            Handler(Looper.getMainLooper()).post {
                block()
            }
        }.start()
    }

    var list = MutableLiveData<List<Schedule>>()
    open fun findAll() {
        viewModelScope.launch {
            list.value = dao.findAllByUser("")
        }

    }


    /**
     * When no current schedule exists, a fresh one is marked current and takes the id the insert
     * returns, so later updates reach that row.
     */
    override fun requestData() {
        viewModelScope.launch {
            var schedule = dao.findCurrentByUser("")
            if (schedule == null) {
                schedule = Schedule()
                schedule.current = true
                schedule.id = dao.insert(schedule).toInt()
            }
            data.value = schedule!!
        }
    }

    /**
     * Every schedule in list gets status 1 and is updated; list must already hold a value or the
     * non-null assertion throws.
     */
    open fun saveAllDB() {
        Thread {
            list.value!!.forEach {
                it.status = 1
                dao.update(it)
            }
        }.start()
    }

    /**
     * The event is posted on the main thread after the update and carries the same object that was
     * saved.
     */
    open fun saveDB() {
        Thread {
            data.value!!.status = 1


            dao.update(data.value!!)
            Handler(Looper.getMainLooper()).post {
                ScheduleEvents.postAddSchedule(data.value)
            }
        }.start()
    }

    open fun updataDB(data: Schedule, block: () -> Unit) {
        Thread {
            data.status = 1

            dao.update(data)
            Handler(Looper.getMainLooper()).post {
                block()
            }
        }.start()
    }
}
