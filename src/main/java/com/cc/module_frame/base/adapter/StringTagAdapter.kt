/*
 * Shows plain strings as tags in a flow layout. Each tag is inflated from one layout whose root
 * must be a TextView, and the string becomes its text.
 */
package com.cc.module_frame.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class StringTagAdapter(@param:LayoutRes private val layoutId: Int, datas: MutableList<String>) :
    TagAdapter<String>(datas) {

    /**
     * This is the same list object the base adapter reads.
     */
    var dataList: MutableList<String> = datas

    public override fun getView(parent: FlowLayout, position: Int, text: String): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(this.layoutId, parent, false) as TextView
        view.setText(text)
        return view
    }

}
