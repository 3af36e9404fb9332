/*
 * Maps data-binding layouts and BR ids for this module, whose own lookup tables hold no layouts,
 * so every local binding lookup returns null or 0. Bindings for other modules come from the three
 * mappers returned by collectDependencies. The only BR id known here is 0, named "_all".
 */
package com.cc.module_share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data Binder Mapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
        list.add(new com.cc.module_tools.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id other than 0, since BrIdHolder holds only that
        // entry.
        return BrIdHolder.brNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // The lookup table is empty, so get returns 0 and the method returns null for every layout
        // id; the tag check and the exception are reached only for a positive entry on an untagged
        // view.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        // Null names and names absent from the empty layoutIds map both yield 0.
        if (str != null) {
            Integer num = LayoutIdHolder.layoutIds.get(str);
            if (num != null) {
                return num;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null or empty arrays return null before any view is touched; otherwise the same empty
        // lookup makes the result null.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> brNames;

        static {
            // Filled once when BrIdHolder is first used, which only convertBrIdToString triggers.
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
        }

        private BrIdHolder() {
        }
    }
}
