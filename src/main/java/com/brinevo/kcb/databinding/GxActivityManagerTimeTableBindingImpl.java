/*
 * Binds the timetable RecyclerView to a BQBAdapter and to the Schedule list held in DBVM's
 * LiveData. Four dirty bits drive executeBindings: 0x1 when the observed list LiveData changes,
 * 0x2 from setVm, 0x4 from setAdapter and 0x8 from invalidateAll. Each pass takes and clears the
 * bits under the lock. When the list or vm changed, it re-observes vm.list and submits its current
 * value; it rebinds the adapter when that changed, and sets up the layout manager only on a full
 * rebind.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cc.module_frame.base.adapter.BQBAdapter;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.data.entity.Schedule;
import com.brinevo.kcb.vm.DBVM;

import java.util.List;

public class GxActivityManagerTimeTableBindingImpl extends GxActivityManagerTimeTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GxActivityManagerTimeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the RecyclerView is both the root and the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GxActivityManagerTimeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every block in executeBindings, because both masks 0xb and 0xc
                // include it.
                mDirtyFlags = 0x8L;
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
            setVm((com.brinevo.kcb.vm.DBVM) variable);
        }
        else if (BindingVariableIds.adapter == variableId) {
            setAdapter((com.cc.module_frame.base.adapter.BQBAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BQBAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the adapter property before scheduling the rebind that applies bit
        // 0x4.
        notifyPropertyChanged(BindingVariableIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DBVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.brinevo.kcb.data.entity.Schedule>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(MutableLiveData<List<Schedule>> VmList, int fieldId) {
        // Only a whole-value change of the LiveData (id _all) marks the list dirty; any other id
        // returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.brinevo.kcb.data.entity.Schedule>> vmList = null;
        com.cc.module_frame.base.adapter.BQBAdapter adapter = mAdapter;
        java.util.List<com.brinevo.kcb.data.entity.Schedule> vmListGetValue = null;
        com.brinevo.kcb.vm.DBVM vm = mVm;

        // 0xb is 0x1|0x2|0x8, meaning a new list value, a new vm or a full rebind. Example:
        // setAdapter alone leaves 0x4, so 0x4 & 0xb is zero, the list is not resubmitted and only
        // bindAdapter runs.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // Runs even when vm is null, so slot 0 tracks the current vm's list, or nothing
                // when there is none; a later change to that LiveData then comes back as bit 0x1.
                updateLiveDataRegistration(0, vmList);

                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        // 0xc is 0x4|0x8, meaning a new adapter or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            com.cc.module_frame.bind.RecyclerViewBindingAdapter.bindAdapter(this.iv, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives null when vm is null, when its list is null, or when the LiveData holds no
            // value.
            com.cc.module_frame.bind.RecyclerViewBindingAdapter.bindSubmitList(this.iv, vmListGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.cc.module_frame.bind.RecyclerViewBindingAdapter.bindLayoutManager(this.iv, false, 0, false, 0, 0, false, false, 0, false);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
