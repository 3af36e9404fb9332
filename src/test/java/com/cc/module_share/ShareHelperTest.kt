/*
 * Checks ShareHelper.shareImage. With an activity running, it must record exactly one ShareAction
 * whose activity is that activity, whose platform is the one passed in, and whose media is a
 * UMImage holding the same bitmap object. ShareAction.shared is cleared first so that only this
 * call's share is seen.
 */
package com.cc.module_share

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sharing the timetable image hands the bitmap and the platform to the share SDK from the running activity. */
@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    @Test
    fun shareImageSendsTheBitmapToThePlatform() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        ShareAction.shared.clear()

        ShareHelper.shareImage("", bitmap, SHARE_MEDIA.QZONE)

        val sent = ShareAction.shared.single()
        assertSame(activity, sent.activity)
        assertEquals(SHARE_MEDIA.QZONE, sent.platform)
        // assertSame rather than equals: the bitmap must arrive as the very object passed in.
        assertSame(bitmap, (sent.media as UMImage).bitmap)
    }
}
