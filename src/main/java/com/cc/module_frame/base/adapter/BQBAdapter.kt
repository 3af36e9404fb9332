/*
 * Connects a quick RecyclerView adapter to data-binding layouts, with every row inflated from one
 * layout. On bind, the item goes into the binding's item variable, then both onBindItem hooks run.
 * An empty-state layout is set up when the adapter is created.
 */
package com.cc.module_frame.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cc.module_frame.DataBindingIds
import com.cc.module_frame.R
import com.cc.module_frame.exts.appContext
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

open class BQBAdapter<T : Any, VB : ViewDataBinding>(val layoutResId: Int, items: List<T> = emptyList(),emptyView:Boolean = true) :
    BaseQuickAdapter<T, QuickViewHolder>(items) {
    /**
     * Turns on the library's state view only when emptyView is true, and gives it the shared empty
     * layout using the application context.
     */
    init {
        isStateViewEnable = emptyView
        setStateViewLayout(appContext(),R.layout.layout_empty)
    }

    /**
     * Subclasses may override either hook or both; both run on every bind, this one first.
     */
    open fun onBindItem(binding: VB, item: T?) {}
    open fun onBindItem(holder: QuickViewHolder, binding: VB, item: T?) {}

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
        // The binding is looked up from the row view, so a row that has no binding gets no
        // variable or hook calls. executePendingBindings applies the item at once rather than on
        // the next frame.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(DataBindingIds.item, item)
            onBindItem(this as VB, item)
            onBindItem(holder, this as VB, item)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutResId, parent, false)!!
        return QuickViewHolder(binding.root)
    }
}
