/*
 * Supplies the empty-state view for LoadingHelper. It inflates layout_empty and, on bind, makes
 * the whole root view clickable so that a tap calls the holder's reload listener.
 */
package com.cc.module_frame.help.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cc.module_frame.R
import com.cc.module_frame.help.LoadingHelper

class EmptyAdapter : LoadingHelper.StatusAdapter<LoadingHelper.StatusHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingHelper.StatusHolder {
        val v = inflater.inflate(R.layout.layout_empty, parent, false)
        return LoadingHelper.StatusHolder(v)
    }

    override fun onBindViewHolder(holder: LoadingHelper.StatusHolder) {
        holder.rootView.setOnClickListener { onEmptyClick(holder, it) }
    }

    private fun onEmptyClick(holder: LoadingHelper.StatusHolder, v: View) {
        // When no reload listener is set on the holder, the block is skipped and the tap does
        // nothing.
        holder.onReloadListener?.run {
            onReload()
        }
    }
}
