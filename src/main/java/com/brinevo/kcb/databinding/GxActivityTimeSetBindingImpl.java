/*
 * Concrete binding for gx_activity_time_set. The constructor maps the inflated views into an
 * array, keeps the root LinearLayout and hands the RecyclerView to the base class, then marks
 * everything dirty. The layout binds no expressions, so executeBindings only clears the dirty
 * flags, and the flags serve only hasPendingBindings.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.SetTimeVM;

/**
 * Binds gx_activity_time_set. The list is filled by TimeSetActivity; vm is only stored.
 */
public class GxActivityTimeSetBindingImpl extends GxActivityTimeSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv is found by its id rather than a binding tag, so this map places it at slot 1 of the
        // array mapBindings fills; slot 0 is the root, which is why the array has two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GxActivityTimeSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GxActivityTimeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is not needed once the view is mapped, so it is cleared; setRootTag then
        // lets DataBindingUtil.getBinding(root) return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here; it overwrites the all-ones value that the field
                // initializer set after the super constructor returned.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BindingVariableIds.vm == variableId) {
            setVm((SetTimeVM) variable);
        }
        else {
            // Unknown ids return false so a caller can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SetTimeVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
