/*
 * dp2px rounds half up, so 1.5 px becomes 2; isAndroid11 is true from API 30 on.
 */
package com.cc.module_tools.utils

import android.os.Build

/**
 * 尺寸换算
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isAndroid11(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
