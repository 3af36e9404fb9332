/*
 * Shows one optional item in a RecyclerView through a data-binding layout, in the same way as
 * BQBAdapter. The row is inflated with DataBindingUtil. On bind, the item goes into the binding's
 * item variable, then to the onBindItem hook.
 */
package com.cc.module_frame.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cc.module_frame.DataBindingIds
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

open class SingleAdapter<T : Any,B:ViewDataBinding>(val layoutResId: Int,item:T?=null) :BaseSingleItemAdapter<T,QuickViewHolder>(item){
    override  fun onBindViewHolder(
        holder: QuickViewHolder,
        item: T?
    ) {
        // Unlike BQBAdapter, a missing binding throws here instead of being skipped. Pending
        // bindings run at once so the row shows the item now.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.apply {
            setVariable(DataBindingIds.item, item)
            onBindItem(this as B, item)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The return inside apply leaves the method with the row's root. attachToParent is false
        // because the RecyclerView attaches the row.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutResId, parent, false)!!.apply {
           return QuickViewHolder(root)
        }
    }
    /**
     * The item is nullable in the library's signature, so overrides must handle null.
     */
    open fun onBindItem(binding:B, item:T?){}
}
