/*
 * Builds two activities in turn. It checks that ActivityStack2.requireTopActivity and
 * ActivityStack.getInstance().topActivity both report the latest one, and report the earlier one
 * again once the latest is destroyed. ActivityStack2 learns about activities only through the
 * lifecycle callbacks registered in setUp.
 */
package com.cc.module_tools

import android.app.Activity
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dialogs, share and navigation look up "the activity on top" through both activity stacks. */
@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {

    class FirstActivity : Activity()
    class SecondActivity : Activity()

    @Before
    fun setUp() {
        // FrameApplication registers the callbacks object in the app.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityStack2)
    }

    @Test
    fun topActivityIsTheLatestRunningOneInBothStacks() {
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup()
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup()

        assertSame(second.get(), ActivityStack2.requireTopActivity())
        assertSame(second.get(), ActivityStack.getInstance().topActivity)

        // Destroying the second activity must remove it from both stacks, which makes the first
        // one the top again.
        second.pause().stop().destroy()

        assertSame(first.get(), ActivityStack2.requireTopActivity())
        assertSame(first.get(), ActivityStack.getInstance().topActivity)
        // Destroying the first as well leaves neither stack holding an activity afterwards.
        first.pause().stop().destroy()
    }
}
