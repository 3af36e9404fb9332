package com.cc.module_net

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.io.File
import java.io.IOException
import java.net.URI

/** The app's request code, set up by RxHttpConfig.init, posts to the server UrlConfig points at (the stand-in, on loopback). */
@RunWith(RobolectricTestRunner::class)
class StandInServerRequestTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start(URI(System.getProperty("kcb.server")).port, File("stubs/server/data"))
        RxHttpConfig.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun feedbackIsPostedAndStored() {
        val msg = runBlocking {
            RxRequests.awaitPost<String>(UrlConfig.FeedbackPath) {
                put("mobile", "13800000000")
                put("content", "周末的课显示不全")
            }
        }
        assertEquals("提交成功", msg)
        assertEquals(listOf(mapOf("mobile" to "13800000000", "content" to "周末的课显示不全")), server.feedback())
    }

    @Test(expected = IOException::class)
    fun emptyFeedbackIsRefused() {
        runBlocking { RxRequests.awaitPost<String>(UrlConfig.FeedbackPath) { put("mobile", "13800000000") } }
    }
}
