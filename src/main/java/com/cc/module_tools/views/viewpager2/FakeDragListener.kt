/*
 * Ties a ViewPager2 fake drag to an animator's life: the drag begins when the animation starts and
 * ends when it ends.
 */
package com.cc.module_tools.views.viewpager2

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class FakeDragListener(private val pager: ViewPager2) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) { pager.endFakeDrag() }

    /**
     * A cancel is followed by onAnimationEnd, which ends the drag.
     */
    override fun onAnimationCancel(animation: Animator) { /* Ignored */
    }

    override fun onAnimationRepeat(animation: Animator) { /* Ignored */
    }

    override fun onAnimationStart(animation: Animator) { pager.beginFakeDrag()}
}
