/*
 * Bindable model of one timetable course. By default it covers every week from 1 to allWeek.
 * Setting color, weeksDesc or pitch calls notifyChange so bound views refresh; the other fields
 * change without notice. Equality and hash use only id, so two courses with the same id match in
 * sets and maps even when their other fields differ.
 */
package com.brinevo.kcb.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * copy() passes only allWeek and id, so all body properties of the copy reset to their defaults.
 */
data class CourseData(
    val allWeek:Int,
    var id: Int = 1
) : BaseObservable(), Serializable {
    var start: Int = 0 //开始节点
    var week: Int = 0
    var name: String = "" //课程名
    var teacher: String = "" //教师
    var remark: String = "" //备注
    var classRoom: String = "" //地点

    @Bindable
    var color: String = "#A5E0383E"//背景颜色
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var weeksDesc: String = "第1-${allWeek}周"
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * For allWeek 3 this is [1, 2, 3]; allWeek 0 or less leaves the list empty.
     */
    var weekList: List<Int> = mutableListOf<Int>().also {
        for (index in 1..allWeek) {
            it.add(index)
        }
    }//第几周有课

    @Bindable
    var pitch: String = "周一 第1-2节"
        set(value) {
            field = value
            notifyChange()
        }

    var end: Int = 1

    // Courses are compared and hashed by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseData) return false
        return id == other.id
    }

    override fun hashCode(): Int = id

}
