/*
 * Concrete binding for activity_main_frame. The single mapped view, the root, becomes mainContent.
 * setVmShared stores the SharedVM without setting a dirty bit or requesting a rebind, and
 * executeBindings only clears the flags, so the stored VM is not pushed into any view here.
 */
package com.cc.module_frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.DataBindingIds;
import com.cc.module_frame.base.vm.SharedVM;
import com.cc.module_frame.view.NavigationBottomLayout;

public class ActivityMainFrameBindingImpl extends ActivityMainFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ActivityMainFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped with no includes or extra ids, so bindings[0] is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMainFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view must be a NavigationBottomLayout, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (NavigationBottomLayout) bindings[0]);
        // Clears the tag the layout root carried for binding once it has been mapped.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only vmShared is accepted; any other id returns false and leaves the binding unchanged.
        if (DataBindingIds.vmShared == variableId) {
            setVmShared((SharedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmShared(@Nullable SharedVM VmShared) {
        this.mVmShared = VmShared;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
