package com.cc.module_tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import com.cc.module_tools.utils.TextHelper
import com.cc.module_tools.utils.Utils
import com.cc.module_tools.views.RoundTextView
import org.junit.Assert.assertEquals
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

    @Test
    fun roundTextViewReadsTheRadiusItsLayoutSets() {
        // gx_item_schedule_color_text sets app:rot_radius="4dp"; the kcb R holding its id is not in the build yet
        val layout = app.resources.getIdentifier("gx_item_schedule_color_text", "layout", app.packageName)
        val view = LayoutInflater.from(app).inflate(layout, null) as RoundTextView

        view.setBackColor(Color.RED)

        assertEquals(4 * app.resources.displayMetrics.density, (view.background as GradientDrawable).cornerRadius, 0.01f)
    }
}
