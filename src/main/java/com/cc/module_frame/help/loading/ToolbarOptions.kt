/*
 * Groups the enums and the menu-click callback used to configure the toolbar state; the object
 * itself holds no state.
 */
package com.cc.module_frame.help.loading

import android.view.MenuItem

/** Options of the toolbar state (ToolbarAdapter). */
object ToolbarOptions {
    enum class NavigationType { BACK, NONE }

    enum class MenuType { ALL, TEXT, IMG, NONE, OTHER }

    fun interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItem)
    }
}
