package com.cc.module_frame.view

import android.content.Context
import android.util.AttributeSet

/** The shimmering loading placeholder (layout_loading_shimmer); the supercharge ShimmerLayout does the work. */
class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    io.supercharge.shimmerlayout.ShimmerLayout(context, attrs, defStyle)
