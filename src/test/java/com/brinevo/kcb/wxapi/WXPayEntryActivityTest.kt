package com.brinevo.kcb.wxapi

import com.brinevo.kcb.ui.closeAll
import com.brinevo.kcb.ui.freshDatabase
import com.brinevo.kcb.ui.start
import com.cc.module_tools.LiveDataBus
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The WeChat SDK hands a pay result to the callback activity. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Before
    fun setUp() = freshDatabase()

    @After
    fun tearDown() = closeAll()

    private fun deliver(code: Int): WXPayEntryActivity =
        start(WXPayEntryActivity::class.java).apply { onResp(PayResp().apply { errCode = code }) }

    @Test
    fun successSetsThePayFlagAndCloses() {
        val activity = deliver(0)
        assertEquals(true, LiveDataBus.getPayLiveData().value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelAndFailureClearTheFlagWithTheirToasts() {
        assertTrue(deliver(-2).isFinishing)
        assertEquals(false, LiveDataBus.getPayLiveData().value)
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        deliver(-1)
        assertEquals(false, LiveDataBus.getPayLiveData().value)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }
}
