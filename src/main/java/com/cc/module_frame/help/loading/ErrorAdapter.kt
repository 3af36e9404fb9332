/*
 * Supplies the error-state view for LoadingHelper. It inflates layout_error and wires btn_reload
 * to the holder's reload listener. On each bind it also exposes the holder's tv_msg view through
 * the adapter's messageView.
 */
package com.cc.module_frame.help.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cc.module_frame.R
import com.cc.module_frame.help.LoadingHelper

class ErrorAdapter : LoadingHelper.StatusAdapter<ErrorAdapter.ErrorHolder>() {

    /**
     * Null until the first bind, and stays null if the layout has no tv_msg view; after a rebind
     * it points at the latest holder's view.
     */
    var messageView: TextView? = null

    class ErrorHolder(rootView: View) : LoadingHelper.StatusHolder(rootView) {
        val reloadButton: View = rootView.findViewById(R.id.btn_reload)
        val messageView: TextView? = rootView.findViewById(R.id.tv_msg)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ErrorHolder {
        val v = inflater.inflate(R.layout.layout_error, parent, false)
        return ErrorHolder(v)
    }

    override fun onBindViewHolder(holder: ErrorHolder) {
        messageView = holder.messageView
        holder.reloadButton.setOnClickListener { onReloadClick(holder, it) }
    }

    private fun onReloadClick(holder: ErrorHolder, v: View) {
        holder.onReloadListener?.run {
            onReload()
        }
    }
}
