/*
 * Backs a time settings screen with a SchoolTimeConfigData and LiveData flags; showWork copies the
 * dialog's pick into both workTimeLD and the config.
 */
package com.brinevo.kcb.vm

import androidx.lifecycle.MutableLiveData
import com.brinevo.kcb.data.SchoolTimeConfigData
import com.brinevo.kcb.dialog.LessonNumDialog

class SetTimeVM : DBVM() {
    val workTimeLD = MutableLiveData<Int>()
    val isWorkOn = MutableLiveData(false)
    val isRestOn = MutableLiveData(false)
    val isMorningReadingOn = MutableLiveData(false)
   lateinit var timeConfigData :SchoolTimeConfigData
    init {
        timeConfigData = SchoolTimeConfigData()
    }
    fun showWork() {
        // Starts from the stored wordTime, or from 50 when it is null.
        LessonNumDialog.show(3, timeConfigData?.wordTime?:50,180) {
            workTimeLD.value = it.toInt()
            this.timeConfigData?.wordTime = it.toInt()
            // Setting isWorkOn to its own value makes it notify its observers again.
            isWorkOn.value = isWorkOn.value
        }
    }


}
