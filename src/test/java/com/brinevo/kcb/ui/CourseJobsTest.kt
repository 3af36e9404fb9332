/*
 * Drives the timetable screens end to end under Robolectric on a screen 2000dp high, with a fresh
 * database for each test that is seeded through ScheduleDB's DAO. The tests cover four flows:
 * adding a course from the home menu and seeing its cell, the weeks dialog refusing an empty
 * choice, editing a course from its cell and deleting one of its time slots, and the course
 * manager deleting a course and then clearing all courses.
 */
package com.brinevo.kcb.ui

import android.widget.EditText
import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.db.ScheduleDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adding a course, editing it, the course manager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CourseJobsTest {

    @Before
    fun setUp() = freshDatabase()

    @After
    fun tearDown() = closeAll()

    private fun home(): KcbMainActivity {
        val home = start(KcbMainActivity::class.java)
        // Home counts as ready only once both the view model and the stored current timetable have
        // a semester start, so later steps read data that has already been written.
        waitUntil("home data") { home.vm.data.value?.semesterTime?.isNotEmpty() == true && storedCurrent()?.semesterTime?.isNotEmpty() == true }
        return home
    }

    @Test
    fun addCourseFromTheHomeMenuShowsItsCell() {
        // Seeds a current timetable holding one course with id 1, so the add screen has an
        // existing colour to offer.
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "数学"; color = "#A5F74F9F"; week = 4 })
        })
        val home = home()
        clickMenu(home, R.id.menu_add)
        val add = startNext(AddCourseActivity::class.java)
        // A new course begins with exactly one time row.
        waitUntil("time row") { add.contentAdapter.items.size == 1 }
        waitUntil("header") { find<EditText>(add.window.decorView) != null }
        waitUntil("existing courses' colour chips") { texts(add.window.decorView).contains("数学") }
        // Tapping the existing course's chip copies its colour into the header.
        clickRow(add, "数学")
        assertEquals("#A5F74F9F", add.vm.headerData.value!!.color)
        add.findViewById<EditText>(R.id.et_course_name).setText("高等数学")
        clickRow(add, "颜色")
        // The colour dialog then overrides the chip's colour: FF112233 typed without # is stored
        // as #FF112233.
        latestDialogView().findViewById<EditText>(com.cc.module_tools.R.id.et_color).setText("FF112233")
        latestDialogView().findViewById<android.view.View>(com.cc.module_tools.R.id.btnDialogOK).performClick()

        clickMenu(add, com.cc.module_frame.R.id.menu_default)
        waitUntil("stored course") { storedCurrent()!!.courseList.size == 2 }
        // The new course takes id 2, next to the seeded id 1.
        val course = storedCurrent()!!.courseList.single { it.id == 2 }
        assertEquals("高等数学", course.name)
        assertEquals("#FF112233", course.color)
        // A new slot defaults to week 0 and to all 20 teaching weeks.
        assertEquals(0, course.week)
        assertEquals((1..20).toList(), course.weekList)
        assertTrue(add.isFinishing)

        // The home page shows the new cell without being restarted.
        waitUntil("cell on the week page") { texts(home.window.decorView).contains("高等数学") }
    }

    @Test
    fun weeksDialogStaysOpenUntilAWeekIsChosen() {
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true))
        clickMenu(home(), R.id.menu_add)
        val add = startNext(AddCourseActivity::class.java)
        // Adapter position 1 is the first time row, since position 0 holds the header; the same
        // offset maps items[1] to position 2 in the edit test.
        waitUntil("time row") { add.binding.rv.findViewHolderForAdapterPosition(1) != null }
        add.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btn_weeks).performClick()
        // tv_all clears the full selection, leaving no weeks. OK is then refused with a toast, the
        // dialog stays open, and the row keeps weeks 1 to 20.
        latestDialogView().findViewById<android.view.View>(R.id.tv_all).performClick()
        latestDialogView().findViewById<android.view.View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        assertEquals("请至少选择一周！", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals((1..20).toList(), add.contentAdapter.items[0].weekList)
        // tv_type1 picks the odd weeks 1, 3, ..., 19, which OK accepts before the dialog closes.
        latestDialogView().findViewById<android.view.View>(R.id.tv_type1).performClick()
        latestDialogView().findViewById<android.view.View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals((1..20 step 2).toList(), add.contentAdapter.items[0].weekList)
    }

    @Test
    fun editCourseFromItsCellChangesItAndDeletesASlot() {
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "英语"; week = 1; start = 2; end = 3 })
            courseList.add(CourseData(allWeek, 2).apply { name = "英语"; week = 3; start = 0; end = 1 })
        })
        val home = home()
        // Two slots of the same course give two cells, and tapping one opens the editor for the
        // whole course with both slots.
        waitUntil("cells") { texts(home.window.decorView).count { it == "英语" } >= 2 }
        clickRow(home, "英语")
        val edit = startNext(AddCourseActivity::class.java)
        waitUntil("both slots") { edit.contentAdapter.items.size == 2 }
        assertTrue(edit.vm.isEdit)
        waitUntil("header") { edit.findViewById<EditText>(R.id.et_course_name)?.text?.toString() == "英语" }

        edit.findViewById<EditText>(R.id.et_course_name).setText("英语听说")
        // The second slot's id is kept so the test can show that the row deleted at position 2 is
        // gone from storage.
        val deleted = edit.contentAdapter.items[1].id
        edit.binding.rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        clickMenu(edit, com.cc.module_frame.R.id.menu_default)

        // The rename applies to every stored slot, so waiting for it confirms that the save has
        // finished.
        waitUntil("saved") { storedCurrent()!!.courseList.all { it.name == "英语听说" } }
        val stored = storedCurrent()!!.courseList
        assertEquals(1, stored.size)
        assertTrue(stored.none { it.id == deleted })
    }

    @Test
    fun courseManagerDeletesACourseAndClearsAll() {
        // Three slots under two names, so the manager must list one entry per course name.
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(Schedule(current = true, semesterTime = "2026-09-01").apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "物理" })
            courseList.add(CourseData(allWeek, 2).apply { name = "物理"; week = 2 })
            courseList.add(CourseData(allWeek, 3).apply { name = "化学"; week = 4 })
        })
        val settings = start(ScheduleSetActivity::class.java)
        waitUntil("settings data") { settings.vm.data.value != null }
        clickRow(settings, "课程管理")
        val manager = startNext(ManagerCourseActivity::class.java)
        waitUntil("one cell per course") { manager.adapter.items.map { it.name } == listOf("物理", "化学") }

        // A long press on the first entry, 物理, followed by OK deletes both of its slots.
        manager.binding.mRv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        latestDialogView().findViewById<android.view.View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        waitUntil("物理 removed") { storedCurrent()!!.courseList.map { it.name } == listOf("化学") }
        assertEquals(listOf("化学"), manager.adapter.items.map { it.name })

        // The menu action asks for confirmation first; OK then clears every course.
        clickMenu(manager, com.cc.module_frame.R.id.menu_default)
        latestDialogView().findViewById<android.view.View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        waitUntil("cleared") { storedCurrent()!!.courseList.isEmpty() }
        // The manager's list empties along with storage.
        assertEquals(0, manager.adapter.items.size)
    }
}
