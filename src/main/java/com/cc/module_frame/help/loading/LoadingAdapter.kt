/*
 * Supplies the loading-state view for LoadingHelper by inflating layout_loading and setting the
 * root view's height on every bind.
 */
package com.cc.module_frame.help.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cc.module_frame.R
import com.cc.module_frame.help.LoadingHelper

class LoadingAdapter : LoadingHelper.StatusAdapter<LoadingHelper.StatusHolder>() {

    private var height: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingHelper.StatusHolder {
        val v = inflater.inflate(R.layout.layout_loading, parent, false)
        return LoadingHelper.StatusHolder(v)
    }

    override fun onBindViewHolder(holder: LoadingHelper.StatusHolder) {
        // Inflating with the parent gave the root layout params, so they are non-null here; only
        // their height is replaced, and the width from the layout is kept.
        val lp = holder.rootView.layoutParams
        lp.height = height
        holder.rootView.layoutParams = lp
    }
}
