/*
 * Builds a default timetable of twelve periods and carries its settings across Android parcels.
 * The init block fills timeList from 08:00 using wordTime and restTime, and the companion Parceler
 * writes and reads every property in one fixed order.
 */
package com.brinevo.kcb.data

import android.os.Parcel
import android.os.Parcelable
import com.cc.module_tools.utils.DateUtils
import java.util.Calendar
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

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
     * Runs after the property initializers above it, so wordTime and restTime are 50 and 10 here;
     * with these defaults the periods run 08:00-08:50, 09:00-09:50, 10:10-11:00, 11:10-12:00, then
     * 14:30-15:20.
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
                // Longer breaks follow periods 2 and 4; the 150 minutes after 12:00 make period 5
                // start at 14:30.
                2 -> calendar.add(Calendar.MINUTE, 20)
                4 -> calendar.add(Calendar.MINUTE, 150)
                else -> calendar.add(Calendar.MINUTE, restTime)
            }
        }
    }

    /** The properties sit outside the primary constructor, so they are written and read here. */
    companion object : Parceler<SchoolTimeConfigData> {
        override fun SchoolTimeConfigData.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(timeId)
            parcel.writeString(name)
            parcel.writeInt(if (isDefault) 1 else 0)
            parcel.writeInt(if (isWorkOn) 1 else 0)
            parcel.writeTypedList(timeList)
            parcel.writeInt(if (isRestOn) 1 else 0)
            parcel.writeInt(wordTime)
            parcel.writeInt(restTime)
            parcel.writeInt(if (isMorningReadingOn) 1 else 0)
        }

        /**
         * The constructor runs init first, so the default list is built and then replaced by the
         * parcel's list; the reads must follow write's order exactly.
         */
        override fun create(parcel: Parcel) = SchoolTimeConfigData().apply {
            timeId = parcel.readInt()
            name = parcel.readString()!!
            isDefault = parcel.readInt() != 0
            isWorkOn = parcel.readInt() != 0
            timeList = parcel.createTypedArrayList(parcelableCreator<SchoolTimeData>())!!
            isRestOn = parcel.readInt() != 0
            wordTime = parcel.readInt()
            restTime = parcel.readInt()
            isMorningReadingOn = parcel.readInt() != 0
        }
    }

}
