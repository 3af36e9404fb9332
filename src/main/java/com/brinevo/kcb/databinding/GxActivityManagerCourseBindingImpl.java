/*
 * Binds the course-management layout: it maps three views out of the inflated tree, keeps the
 * adapter and ManagerCourseVM variables, and wires the add button to CourseEditor.onAddClick. The
 * constructor calls invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings
 * then consumes the flags under the instance lock and, on that bit, hands fabAdd and mCallback4 to
 * BindingAdapters.setOnClickWithDebouncing. A click reaches _internalCallbackOnClick through
 * ViewClickCallback.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;
import com.brinevo.kcb.generated.callback.ViewClickCallback;
import com.brinevo.kcb.manager.CourseEditor;
import com.brinevo.kcb.vm.ManagerCourseVM;

public class GxActivityManagerCourseBindingImpl extends GxActivityManagerCourseBinding implements ViewClickCallback.CallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its id and lands at index 2 of the bindings array; the
        // root (index 0) and fabAdd (index 1) are found through their binding tags.
        sViewsWithIds.put(R.id.m_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public GxActivityManagerCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root, fabAdd and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GxActivityManagerCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fabAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing them, because 0x4 alone is the bit
                // that makes executeBindings attach the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or adapter, which tells the caller that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BindingVariableIds.vm == variableId) {
            setVm((com.brinevo.kcb.vm.ManagerCourseVM) variable);
        }
        else if (BindingVariableIds.adapter == variableId) {
            setAdapter((com.chad.library.adapter4.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setVm(@Nullable ManagerCourseVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.fabAdd, mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CourseEditor.onAddClick();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
