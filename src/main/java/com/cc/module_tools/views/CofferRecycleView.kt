/*
 * List for use inside a scrolling parent. Nested scrolling is off, and both layout managers report
 * that they cannot scroll vertically, so with either one set the list does not scroll itself
 * vertically. They apply only when a caller sets them.
 */
package com.cc.module_tools.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在滚动容器里的列表：自身不纵向滚动，条目全部铺开
 */
class CofferRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    class CofferLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean = false
    }

    class CofferGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean = false
    }
}
