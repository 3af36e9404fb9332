package com.brinevo.kcb.data

import android.os.Parcelable
import com.cc.module_tools.utils.DateUtils
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
class SchoolTimeConfigData() : Parcelable {

    var timeId: Int = 0

    var name: String = "默认时间"

    var isDefault = true
    var isWorkOn = true

    var timeList: MutableList<SchoolTimeData> = ArrayList()

    /*
    课间休息：
    是否开启
    课程时长
    休息时长
     */
    var isRestOn = false
    var wordTime: Int = 50
    var restTime: Int = 10

    /*
    上午读书：
    是否开启
    */
    var isMorningReadingOn = false


    /**
     * Runs with wordTime 50 and restTime 10; later changes to them never rebuild timeList.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 8
        calendar[Calendar.MINUTE] = 0

        for (i in 1..12) {
            val start = DateUtils.formatDateWith(calendar.time, "HH:mm")
            calendar.add(Calendar.MINUTE, wordTime)
            var end = DateUtils.formatDateWith(calendar.time, "HH:mm")
            timeList.add(SchoolTimeData("$i", start!!, end!!))
            //设定休息时间
            when (i) {
                // Period 2 ends 09:50, so period 3 starts 10:10.
                2 -> calendar.add(Calendar.MINUTE, 20)
                // Long break: period 4 ends 12:00, so period 5 runs 14:30-15:20.
                4 -> calendar.add(Calendar.MINUTE, 150)
                else -> calendar.add(Calendar.MINUTE, restTime)
            }
        }
    }

}
