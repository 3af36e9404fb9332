/*
 * SNAP_TO_START aligns the target with the start edge on both axes; SNAP_TO_ANY scrolls only as
 * far as needed, so an item that is already fully visible stays in place.
 */
package com.cc.module_tools.views.LayoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动：toTop 为 true 时把目标条目滚到列表顶部，否则滚到刚好可见
 */
class LinearTopSmoothScroller(context: Context, private val toTop: Boolean) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = if (toTop) SNAP_TO_START else SNAP_TO_ANY

    override fun getHorizontalSnapPreference(): Int = if (toTop) SNAP_TO_START else SNAP_TO_ANY
}
