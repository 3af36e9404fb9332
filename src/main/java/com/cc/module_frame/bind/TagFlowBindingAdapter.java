/*
 * Two TagFlowLayout binding adapters: one installs the TagAdapter, the other pushes a new list
 * into the installed one.
 */
package com.cc.module_frame.bind;

import androidx.databinding.BindingAdapter;

import com.cc.module_frame.base.adapter.FlowTagAdapter;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * TagFlow
 * 绑定器
 */
public class TagFlowBindingAdapter {

    @BindingAdapter(value = "listFlowLayout", requireAll = false)
    public static void bindListFlowLayout(TagFlowLayout view, List data) {
        // Skipped when there is no adapter yet or the list is null. A non-null adapter must be a
        // FlowTagAdapter or the cast throws ClassCastException.
        if (view.getAdapter() != null && data != null) {
            ((FlowTagAdapter) view.getAdapter()).replaceData(data);
        }
    }

    @BindingAdapter(value = {"adapterTagFlowLayout"}, requireAll = false)
    public static void bindFlowAdapter(TagFlowLayout view, TagAdapter flowAdapter) {
        view.setAdapter(flowAdapter);
    }

}
