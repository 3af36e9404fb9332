package com.brinevo.kcb.ui

import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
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

/** Job 2: the home week view. */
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
}
