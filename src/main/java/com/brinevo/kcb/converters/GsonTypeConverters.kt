/*
 * Room type converters that store lists and objects as JSON text columns and rebuild them with
 * Gson. Each pair writes with toJson and reads with fromJson through a TypeToken subclass, which
 * keeps the generic element type that erasure would lose. Every call builds a fresh Gson instance.
 */
package com.brinevo.kcb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.MoreInfoData
import com.brinevo.kcb.data.SchoolTimeConfigData

class GsonTypeConverters {

    @TypeConverter
    fun integerListToJson(list: List<Int>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonToIntegerList(value: String): List<Int> {
        // Without the token Gson would read [1,2] into an untyped list of Doubles, 1.0 and 2.0,
        // instead of Ints.
        val type = IntegerListTypeToken().type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun jsonToCourseList(value: String): List<CourseData> {
        val listType = CourseListTypeToken().type
        // CourseData has no no-argument constructor, so Gson builds it without running
        // initializers, and fields missing from the JSON keep Java defaults rather than the Kotlin
        // ones.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun courseListToJson(list: List<CourseData>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun moreInfoToJson(data: MoreInfoData): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToMoreInfo(value: String): MoreInfoData {
        val type = MoreInfoTypeToken().type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun schoolTimeListToJson(data: List<SchoolTimeConfigData>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToSchoolTimeList(value: String): List<SchoolTimeConfigData> {
        val type = SchoolTimeListTypeToken().type
        return Gson().fromJson(value, type)
    }

}
