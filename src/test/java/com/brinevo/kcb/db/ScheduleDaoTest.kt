/*
 * Exercises ScheduleDao on an in-memory Room ScheduleDB that is rebuilt before each test and
 * closed after it. The tests cover insert ids, the largest id, finding the current timetable and
 * all timetables by user, update, delete, and deleting every timetable that is not current.
 */
package com.brinevo.kcb.db

import androidx.room.Room
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.entity.Schedule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The timetable table: one row per timetable, the current one found per user. */
@RunWith(RobolectricTestRunner::class)
class ScheduleDaoTest {
    private lateinit var db: ScheduleDB
    private lateinit var dao: ScheduleDao

    @Before
    fun open() {
        // Main-thread queries are allowed so the DAO calls can run directly inside runBlocking on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScheduleDB::class.java)
            .allowMainThreadQueries().build()
        dao = db.courseDao()
    }

    @After
    fun close() = db.close()

    @Test
    fun currentTimetableIsFoundAndKeepsItsCourses() = runBlocking {
        // On an empty table there is no current timetable, and the largest id is 0 rather than
        // null.
        assertNull(dao.findCurrentByUser(""))
        assertEquals(0, dao.findMaxId())
        val current = Schedule(current = true).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "语文"; week = 4 })
        }
        // insert returns the new row id; ids start at 1 and rise by one with each insert.
        assertEquals(1L, dao.insert(current))
        assertEquals(2L, dao.insert(Schedule(name = "第二学期")))
        assertEquals(2, dao.findMaxId())

        val found = dao.findCurrentByUser("")!!
        assertEquals(1, found.id)
        assertEquals("语文", found.courseList.single().name)
        assertEquals(4, found.courseList.single().week)
        assertEquals(2, dao.findAllByUser("").size)
        assertEquals(0, dao.findAllByUser("someone").size)
    }

    @Test
    fun updateDeleteAndDeleteInactive() = runBlocking {
        val first = Schedule(current = true)
        // The returned id is copied back onto the object so that the later update and delete match
        // this row.
        first.id = dao.insert(first).toInt()
        dao.insert(Schedule(name = "旧课表"))
        first.name = "新名字"
        first.allWeek = 18
        // update returns the number of rows it changed, here 1.
        assertEquals(1, dao.update(first))
        assertEquals("新名字", dao.findCurrentByUser("")!!.name)
        assertEquals(18, dao.findCurrentByUser("")!!.allWeek)

        dao.deleteInactive()
        // Only the current timetable survives deleteInactive.
        assertEquals(listOf(first.id), dao.findAllByUser("").map { it.id })
        dao.delete(first)
        assertEquals(0, dao.findAllByUser("").size)
    }
}
