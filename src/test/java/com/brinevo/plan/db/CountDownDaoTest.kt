/*
 * Checks the countdown DAO against a PlanDB built on the Robolectric application. Each test
 * inserts rows, then reads them back through queryByOrder (a raw where clause, an order clause, an
 * offset and a limit), find, findAllByUserId, clearPinned and delete.
 */
package com.brinevo.plan.db

import com.brinevo.plan.data.entity.CountDown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The countdown table as the screens read it: top card order, the pinned summary, find, clearPinned, delete. */
@RunWith(RobolectricTestRunner::class)
class CountDownDaoTest {

    private val db = PlanDB.getInstance(RuntimeEnvironment.getApplication())
    private val dao = db.countDownDao()

    /**
     * Wiping every table before each test lets the ids, the row order and the count of three
     * asserted below depend only on that test's own inserts.
     */
    @Before
    fun empty() = db.clearAllTables()

    @Test
    fun listOrderPinnedFirstThenNewest() = runBlocking {
        val a = dao.insert(CountDown(title = "a", targetTime = 1000L))
        val b = dao.insert(CountDown(title = "b", targetTime = 3000L, pinned = true))
        val c = dao.insert(CountDown(title = "c", targetTime = 2000L))
        // Pinned b sorts first; then c (id 3) comes before a (id 1) by descending id, so the order
        // is b, c, a whatever the target times. Offset 1 with limit 1 then picks c alone.
        assertEquals(listOf(b, c, a), dao.queryByOrder(null, "pinned desc,id desc", 0, 999)!!.map { it.id })
        assertEquals(listOf("c"), dao.queryByOrder(null, "pinned desc,id desc", 1, 1)!!.map { it.title })
        assertEquals(listOf("b"), dao.queryByOrder("pinned = 1", "target_time desc", 0, 1)!!.map { it.title })
        assertEquals("c", dao.find(c)!!.title)
        assertEquals(3, dao.findAllByUserId("")!!.size)
    }

    @Test
    fun clearPinnedAndDelete() = runBlocking {
        val id = dao.insert(CountDown(title = "p", pinned = true))
        dao.clearPinned()
        val row = dao.find(id)!!
        assertEquals(false, row.pinned)
        dao.delete(row)
        assertNull(dao.find(id))
    }
}
