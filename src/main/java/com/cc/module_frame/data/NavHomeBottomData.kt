/*
 * Describes one bottom navigation entry: icon, label and default flag.
 */
package com.cc.module_frame.data

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

data class NavHomeBottomData(
    val fragment: () -> Fragment,
    @DrawableRes var drawable: Int,
    var name: String,
    val isDefault: Boolean = false,
)
