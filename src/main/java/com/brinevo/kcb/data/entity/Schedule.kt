/*
 * Schedule is the Room row for the "schedule" table, holding one timetable's week layout, time
 * slots, flags and course list, and it implements Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must always be changed together. Each list goes out as a count followed by its elements:
 * time slots use their own parcel methods and courses use Java serialization. CREATOR exposes
 * Creator to the Android framework.
 */
package com.brinevo.kcb.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.MoreInfoData
import com.brinevo.kcb.data.SchoolTimeConfigData
import kotlinx.parcelize.parcelableCreator

/**
 * 课程表信息
 */

@Keep
@Entity(tableName = "schedule")
data class Schedule(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    /**
     * 用户ID
     */
    @ColumnInfo(name = "user_id") var userId: String = "",

    /**
     * 数据状态
     */
    @ColumnInfo(name = "status") var status: Int = 0,

    /**
     * 课程表的名字
     */
    @ColumnInfo(name = "name") var name: String = "默认课表",

    @ColumnInfo(name = "more_info") var moreInfo: MoreInfoData = MoreInfoData(),

    /**
     * 开课日期
     */
    @ColumnInfo(name = "semester_time") var semesterTime: String = "",

    @ColumnInfo(name = "current_week") var currentWeek: Int = 1,//当前周
    @ColumnInfo(name = "all_week") var allWeek: Int = 20,//本学期总周数
    @ColumnInfo(name = "patch_num") var patchNum: Int = 12,//节数
    @ColumnInfo(name = "week_num") var weekNum: Int = 7,//一周7天
    @ColumnInfo(name = "school_time") var schoolTime: MutableList<SchoolTimeConfigData> = mutableListOf(
        SchoolTimeConfigData()
    ),

    @ColumnInfo(name = "sunday_first") var sundayFirst: Boolean = false,//是否周日为第一天，默认周一

    @ColumnInfo(name = "versions") var versions: Int = 1,//更新的版本
    @ColumnInfo(name = "current") var current: Boolean = false,//当前使用的课程表

    /**
     * 课表皮肤
     */
    @ColumnInfo(name = "skin") var skin: String = "",
    @ColumnInfo(name = "course_list") var courseList: MutableList<CourseData> = ArrayList()
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(userId)
        dest.writeInt(status)
        dest.writeString(name)
        // moreInfo writes its fields inline with no length or null marker, so the reader must
        // consume exactly what it wrote before semesterTime.
        moreInfo.writeToParcel(dest, flags)
        dest.writeString(semesterTime)
        dest.writeInt(currentWeek)
        dest.writeInt(allWeek)
        dest.writeInt(patchNum)
        dest.writeInt(weekNum)
        // The count comes before the elements so the reader knows how many entries to rebuild; an
        // empty list writes 0 and the reader reads no entries.
        dest.writeInt(schoolTime.size)
        schoolTime.forEach { it.writeToParcel(dest, flags) }
        // Booleans travel as ints: 1 for true, 0 for false. The reader treats any non-zero value
        // as true.
        dest.writeInt(if (sundayFirst) 1 else 0)
        dest.writeInt(versions)
        dest.writeInt(if (current) 1 else 0)
        dest.writeString(skin)

        dest.writeInt(courseList.size)
        // Each course is Java-serialized on its own, after the count, so every CourseData must be
        // serializable at write time.
        courseList.forEach { dest.writeSerializable(it) }
    }

    class Creator : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            val id = parcel.readInt()
            // The !! throws if the string is null; the writer only writes the non-null String
            // fields.
            val userId = parcel.readString()!!
            val status = parcel.readInt()
            val name = parcel.readString()!!
            val moreInfo = parcelableCreator<MoreInfoData>().createFromParcel(parcel)
            val semesterTime = parcel.readString()!!
            val currentWeek = parcel.readInt()
            val allWeek = parcel.readInt()
            val patchNum = parcel.readInt()
            val weekNum = parcel.readInt()
            val timeList = mutableListOf<SchoolTimeConfigData>()
            val timeListSize = parcel.readInt()
            // With a count of 2, the loop reads two time slots in their written order before
            // moving on to sundayFirst.
            for (i in 0 until timeListSize) {
                timeList.add(parcelableCreator<SchoolTimeConfigData>().createFromParcel(parcel))
            }
            val sundayFirst = parcel.readInt() != 0
            val version = parcel.readInt()
            val isCurrent = parcel.readInt() != 0
            val skin = parcel.readString()!!
            val courseList = mutableListOf<CourseData>()
            val courseListSize = parcel.readInt()
            for (i in 0 until courseListSize) {
                // The cast throws ClassCastException if the deserialized object is not a
                // CourseData.
                courseList.add(parcel.readSerializable() as CourseData)
            }
            // Arguments are positional, so their order must match the constructor parameters.
            return Schedule(
                id, userId, status, name, moreInfo, semesterTime, currentWeek,
                allWeek, patchNum, weekNum, timeList, sundayFirst, version, isCurrent, skin, courseList
            )
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()
    }
}
