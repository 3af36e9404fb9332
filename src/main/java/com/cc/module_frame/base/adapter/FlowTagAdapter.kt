/*
 * Feeds tags to a flow layout from a list. Each tag is inflated from one layout as a TextView, and
 * subclasses fill in its content through bindTagView. Callers can also check or uncheck a tag by
 * position, or replace the whole list.
 */
package com.cc.module_frame.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagView

abstract class FlowTagAdapter<T>(@param:LayoutRes private val layoutId: Int, datas: MutableList<T>) :
    TagAdapter<T>(datas) {

    /**
     * This is the same list object given to TagAdapter, so changes made in place by replaceData
     * reach the base adapter.
     */
    var dataList: MutableList<T> = datas

    /**
     * bind view
     * @param view TextView
     * @param item getItem(position)
     */
    abstract fun bindTagView(view: View, item: T)

    public override fun getView(parent: FlowLayout, position: Int, item: T): View {
        // The layout's root must be a TextView, or the cast throws ClassCastException.
        val view = LayoutInflater.from(parent.context)
            .inflate(this.layoutId, parent, false) as TextView
        this.bindTagView(view, item)
        return view
    }

    /**
     * 选中Tag
     * @param position Int
     * @param parent FlowLayout
     */
    fun selectTag(position: Int, parent: FlowLayout) {
        // The layout's children are TagView wrappers around the views from getView, and onSelected
        // receives the wrapped view.
        val view = parent.getChildAt(position) as TagView
        view.setChecked(true)
        // onSelected is called directly so an override can restyle the tag to match its new
        // checked state.
        this.onSelected(position, view.tagView)
    }

    /**
     * 取消选中Tag
     * @param position Int
     * @param parent FlowLayout
     */
    fun deselectTag(position: Int, parent: FlowLayout) {
        val view = parent.getChildAt(position) as TagView
        view.setChecked(false)
        this.unSelected(position, view.tagView)
    }

    /**
     * replace data
     * @param list List<T>
     */
    fun replaceData(list: List<T>) {
        // Clearing and refilling keeps the list shared with the base adapter, and
        // notifyDataChanged makes the layout rebuild its tags.
        this.dataList.clear()
        this.dataList.addAll(list)
        this.notifyDataChanged()
    }
}
