/*
 * Error state adapter built on StatusAdapter: its view is inflated once and its message TextView
 * kept. On each bind, the reload button is set to call whatever listener the holder has at click
 * time. Reading messageView before the first view exists throws
 * UninitializedPropertyAccessException.
 */
package com.cc.module_frame.help.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.cc.module_frame.R
import com.cc.module_frame.help.LoadingHelper

/** An error state whose message view is always there (layout_error's tv_msg). */
class ErrorLoadingHolder : LoadingHelper.StatusAdapter<ErrorAdapter.ErrorHolder>() {
    lateinit var tvError: TextView
    val messageView: TextView get() = tvError

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ErrorAdapter.ErrorHolder {
        val holder = ErrorAdapter.ErrorHolder(inflater.inflate(R.layout.layout_error, parent, false))
        tvError = holder.rootView.findViewById(R.id.tv_msg)
        return holder
    }

    override fun onBindViewHolder(holder: ErrorAdapter.ErrorHolder) {
        holder.reloadButton.setOnClickListener { holder.onReloadListener?.onReload() }
    }
}
