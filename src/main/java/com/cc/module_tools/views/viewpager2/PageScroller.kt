/*
 * Scrolls a ViewPager2 to a page over a chosen duration and with a chosen interpolator, by
 * replaying an animated pixel distance as a fake drag.
 */
package com.cc.module_tools.views.viewpager2

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

object PageScroller {

    fun ViewPager2.scrollToPage(
        page: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pageWidth: Int = width
    ) {
        // The target is a pixel offset: going from item 1 to page 3 with a width of 1080 animates
        // from 0 to 2160, and a lower page gives a negative offset.
        ValueAnimator.ofInt(0, pageWidth * (page - currentItem)).apply {
            var previousValue = 0
            addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                // fakeDragBy moves by a relative amount, so each frame passes only the change
                // since the previous frame, with the sign flipped.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                this@scrollToPage.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
            // The listener begins the fake drag on start and ends it on end, so every update frame
            // falls between the two.
            addListener(FakeDragListener(this@scrollToPage))
            this.interpolator = interpolator
            this.duration = duration
            start()
        }
    }
}
