/*
 * Drives TipsDialog end to end under Robolectric. A real activity is built and resumed, and a
 * dialog configured through its lambda is shown. Its title and content are read back through
 * dialog.layer, and a click on OK must run only the OK listener and close the shown dialog.
 */
package com.cc.module_tools.widget

import android.app.Activity
import android.widget.TextView
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.R
import com.cc.module_tools.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A confirm dialog shows its texts on the top activity; OK runs the listener and closes it. */
@RunWith(RobolectricTestRunner::class)
class TipsDialogTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Registered before the activity is built, so ActivityStack2 hears of it from its creation
        // on.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityStack2)
    }

    @Test
    fun okRunsTheListenerAndClosesTheDialog() {
        // setup() takes the activity through create, start and resume before the dialog is shown.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        var confirmed = 0
        var cancelled = 0
        val dialog = TipsDialog { config ->
            config.content = "确定删除？"
            config.okListener = { confirmed++ }
            config.cancelListener = { cancelled++ }
        }
        dialog.show()

        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        // The config sets no title, so this text is the dialog's default title.
        assertEquals("提示", dialog.layer.getView<TextView>(R.id.tvDialogTitle)!!.text.toString())
        assertEquals("确定删除？", dialog.layer.getView<TextView>(R.id.tvDialogContent)!!.text.toString())

        dialog.layer.getView<TextView>(R.id.btnDialogOK)!!.performClick()
        // Runs what the click posted to the main looper, so the counters and the closing are
        // checked only after they have happened.
        ShadowLooper.idleMainLooper()

        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        assertFalse(shown.isShowing)
        controller.pause().stop().destroy()
    }
}
