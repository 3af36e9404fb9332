/*
 * Round-trips schedule data through each to-JSON and from-JSON pair of GsonTypeConverters and
 * checks what comes back. The data covers a course list, a list of school-time settings and a
 * more-info object.
 */
package com.brinevo.kcb.converters

import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.MoreInfoData
import com.brinevo.kcb.data.SchoolTimeConfigData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The JSON columns of the schedule table give back what was stored. */
class GsonTypeConvertersTest {
    private val converters = GsonTypeConverters()

    @Test
    fun courseListKeepsTheFieldsSetAfterConstruction() {
        // The constructor takes allWeek 16 and id 7, as the asserts below show. Every other field
        // is set after construction, which is the case the test name guards.
        val course = CourseData(16, 7).apply {
            name = "数学"; teacher = "王"; classRoom = "A101"; week = 2; start = 3; end = 4
            color = "#A5007AFF"; weekList = listOf(1, 3, 5); weeksDesc = "第1 - 5周 单周"; pitch = "周三 第4-5节"
        }
        val back = converters.jsonToCourseList(converters.courseListToJson(listOf(course))).single()
        assertEquals(7, back.id)
        assertEquals(16, back.allWeek)
        assertEquals(listOf("数学", "王", "A101", "#A5007AFF", "第1 - 5周 单周", "周三 第4-5节"),
            listOf(back.name, back.teacher, back.classRoom, back.color, back.weeksDesc, back.pitch))
        assertEquals(listOf(2, 3, 4), listOf(back.week, back.start, back.end))
        assertEquals(listOf(1, 3, 5), back.weekList)
    }

    @Test
    fun schoolTimeAndMoreInfoRoundTrip() {
        val config = SchoolTimeConfigData().apply { isMorningReadingOn = true; wordTime = 45 }
        val back = converters.jsonToSchoolTimeList(converters.schoolTimeListToJson(listOf(config))).single()
        assertEquals(true, back.isMorningReadingOn)
        assertEquals(45, back.wordTime)
        // The default time list, with 12 entries, must come back equal to the original.
        assertEquals(config.timeList, back.timeList)
        assertEquals(12, back.timeList.size)

        val info = MoreInfoData("一中", "理科", "数学", "高三")
        // Whole-object equality compares the decoded copy with the original.
        assertEquals(info, converters.jsonToMoreInfo(converters.moreInfoToJson(info)))
    }
}
