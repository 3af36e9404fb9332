package com.brinevo.kcb.ui

import com.brinevo.kcb.R
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.db.ScheduleDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home week view. */
@RunWith(RobolectricTestRunner::class)
class HomeWeekViewTest {

    @Before
    fun setUp() = freshDatabase()

    @After
    fun tearDown() = closeAll()

    @Test
    fun firstRunCreatesTheDefaultTimetableAndShowsItsWeeks() {
        val home = start(KcbMainActivity::class.java)
        val dao = ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao()
        waitUntil("default timetable") { runBlocking { dao.findCurrentByUser("") }?.semesterTime?.isNotEmpty() == true }
        val stored = runBlocking { dao.findCurrentByUser("") }!!
        assertEquals(1, stored.id)
        assertEquals(1, stored.currentWeek)
        waitUntil("pages") { home.binding.viewPager2.adapter?.itemCount == 20 }
        assertEquals(0, home.binding.viewPager2.currentItem)
        assertTrue(texts(home.window.decorView).contains("第 1 周"))
    }

    @Test
    fun detailedCellsKeepEachCourseColour() {
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true, versions = 1).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "语文"; color = "#FF112233" })
            courseList.add(CourseData(allWeek, 2).apply { name = "数学"; week = 2; color = "#FF445566" })
        })
        val home = start(KcbMainActivity::class.java)
        waitUntil("cells") { texts(home.window.decorView).containsAll(listOf("语文", "数学")) }
        val colours = ArrayList<Int>()
        fun collect(view: View) {
            if (view.id == R.id.root_vesion_2 && view.visibility == View.VISIBLE) {
                colours.add((view.background as GradientDrawable).color!!.defaultColor)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(home.window.decorView)
        assertTrue(colours.containsAll(listOf(0xFF112233.toInt(), 0xFF445566.toInt())))
    }

    @Test
    fun aCourseWithAThreeDigitColourStillShows() {
        // the colour picker hands back "#" and the digits typed, here three
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "语文"; color = "#F80" })
        })
        val home = start(KcbMainActivity::class.java)
        waitUntil("cell") { texts(home.window.decorView).contains("语文") }
    }
}
