/*
 * Checks that TextHelper.shakeView, after Utils.init has been given the application, resolves its
 * shake animation through the committed R ids and starts it on the view, which then holds a
 * TranslateAnimation.
 */
package com.cc.module_tools

import android.view.View
import android.view.animation.TranslateAnimation
import com.cc.module_tools.utils.TextHelper
import com.cc.module_tools.utils.Utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The committed R values (anims, attrs in styleables) reach the resources the build links. */
@RunWith(RobolectricTestRunner::class)
class CommittedResourceIdsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shakeViewStartsTheShakeAnimation() {
        Utils.init(app)
        val view = View(app)

        TextHelper.shakeView(view)

        assertTrue(view.animation is TranslateAnimation)
    }
}
