/*
 * Connects a PlanVM and a BQBAdapter to the plan_activity_list views. Six LiveData values of the
 * view model drive the top card's background, title, day and goal texts and visibility, and the
 * list data and adapter feed the RecyclerView. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. A click on itemRoot opens the details of the current top
 * count-down.
 */
package com.brinevo.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.module_frame.base.adapter.BQBAdapter;
import com.cc.module_frame.bind.BackgroundBindingAdapters;
import com.cc.module_frame.bind.BindingAdapters;
import com.cc.module_frame.bind.RecyclerViewBindingAdapter;
import com.brinevo.plan.BR;
import com.brinevo.plan.data.entity.CountDown;
import com.brinevo.plan.generated.callback.OnClickCallback;
import com.brinevo.plan.vm.PlanVM;

import java.util.List;

import database.CountDownNavigator;

public class PlanActivityListBindingImpl extends PlanActivityListBinding implements OnClickCallback.CallbackListener {

    /**
     * Both stay null, so mapBindings finds every view by its tag index alone, with no included
     * layouts or extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView6;
    /**
     * Built once in the constructor with this as listener and source id 1, then attached to
     * itemRoot on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits 0x1 to 0x20 are the six LiveData slots (top background, top data, top title, list data,
     * top number, goal text). 0x40 is vm, 0x80 is adapter, and 0x100 means rebind everything. The
     * initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlanActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 tagged views, indices 0 to 6, into the array that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlanActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 observer slots, one per LiveData field. Indices 2, 5 and 3 are itemRoot,
        // itemTvDay and itemTvTitle. The tags only serve to locate views, so each one is cleared
        // afterwards.
        super(bindingComponent, root, 6, (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        itemRoot.setTag(null);
        itemTvDay.setTag(null);
        itemTvTitle.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (RecyclerView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask executeBindings tests, so this
            // bit alone triggers all updates.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter or LiveData change until the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.vm == variableId) {
            setVm((PlanVM) variable);
            variableSet = true;
        } else if (BR.adapter == variableId) {
            setAdapter((BQBAdapter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final PlanVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is part of every LiveData mask, so a new view model re-reads and re-registers
            // all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable final BQBAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x80 appears only in 0x180. With flags 0x80, 0x17f & 0x80 is 0, so the LiveData
            // block is skipped and only bindAdapter runs.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when the LiveData observed in slot localFieldId changes. Each handler sets that
        // slot's bit and returns true so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmTopBgLD((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeVmTopData((MutableLiveData<CountDown>) object, fieldId);
            case 2:
                return onChangeVmTopTitleLD((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmTopNumLD((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeVmTopGoalTextLD((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTopBgLD(MutableLiveData<Integer> VmTopBgLD, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks the slot dirty; any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTopData(MutableLiveData<CountDown> VmTopData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTopTitleLD(MutableLiveData<String> VmTopTitleLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData(MutableLiveData VmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTopNumLD(MutableLiveData<String> VmTopNumLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTopGoalTextLD(MutableLiveData<String> VmTopGoalTextLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PlanVM vm;
        BQBAdapter adapter;
        Integer vmTopBgLDGetValue;
        boolean vmTopDataGetValueNotNull = false;
        List vmDataGetValue = null;
        String vmTopNumLDGetValueJavaLangStr = null;
        String vmTopGoalTextLDGetValue = null;
        String vmTopTitleLDGetValue = null;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change arriving while views update
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        vm = mVm;
        adapter = mAdapter;
        vmTopBgLDGetValue = null;
        // 0x17f covers the six LiveData bits, vm and full invalidation but not the adapter, so an
        // adapter-only change reads no model values.
        if (((dirtyFlags & 0x17fL) != 0x0L)) {
            if (((dirtyFlags & 0x141L) != 0x0L)) {
                LiveData<Integer> vmTopBgLD = null;
                if (vm != null) {
                    vmTopBgLD = vm.getTopBgLD();
                }
                // Observes the current LiveData in slot 0 and drops any earlier one. A null vm or
                // LiveData empties the slot and leaves the value null.
                updateLiveDataRegistration(0, vmTopBgLD);
                if (vmTopBgLD != null) {
                    vmTopBgLDGetValue = vmTopBgLD.getValue();
                }
            }
            if (((dirtyFlags & 0x142L) != 0x0L)) {
                LiveData<CountDown> vmTopData = null;
                CountDown vmTopDataGetValue = null;
                if (vm != null) {
                    vmTopData = vm.getTopData();
                }
                updateLiveDataRegistration(1, vmTopData);
                if (vmTopData != null) {
                    vmTopDataGetValue = vmTopData.getValue();
                }
                // Only whether a top item exists matters here; it drives mboundView1's visibility.
                vmTopDataGetValueNotNull = (vmTopDataGetValue) != (null);
            }
            if (((dirtyFlags & 0x144L) != 0x0L)) {
                LiveData<String> vmTopTitleLD = null;
                if (vm != null) {
                    vmTopTitleLD = vm.getTopTitleLD();
                }
                updateLiveDataRegistration(2, vmTopTitleLD);
                if (vmTopTitleLD != null) {
                    vmTopTitleLDGetValue = vmTopTitleLD.getValue();
                }
            }
            if (((dirtyFlags & 0x148L) != 0x0L)) {
                LiveData vmData = null;
                if (vm != null) {
                    vmData = vm.getData();
                }
                updateLiveDataRegistration(3, vmData);
                if (vmData != null) {
                    vmDataGetValue = (List) vmData.getValue();
                }
            }
            if (((dirtyFlags & 0x150L) != 0x0L)) {
                LiveData<String> vmTopNumLD = null;
                String vmTopNumLDGetValue = null;
                if (vm != null) {
                    vmTopNumLD = vm.getTopNumLD();
                }
                updateLiveDataRegistration(4, vmTopNumLD);
                if (vmTopNumLD != null) {
                    vmTopNumLDGetValue = vmTopNumLD.getValue();
                }
                // Appends a space to the number text, so "12" becomes "12 ".
                vmTopNumLDGetValueJavaLangStr = (vmTopNumLDGetValue) + (" ");
            }
            if (((dirtyFlags & 0x160L) != 0x0L)) {
                LiveData<String> vmTopGoalTextLD = null;
                if (vm != null) {
                    vmTopGoalTextLD = vm.getTopGoalTextLD();
                }
                updateLiveDataRegistration(5, vmTopGoalTextLD);
                if (vmTopGoalTextLD != null) {
                    vmTopGoalTextLDGetValue = vmTopGoalTextLD.getValue();
                }
            }
        }
        if (((dirtyFlags & 0x100L) != 0x0L)) {
            // These run only on full invalidation: click debouncing and the layout manager are set
            // once, not on each data change.
            BindingAdapters.setOnClickWithDebouncing(this.itemRoot, this.mCallback4);
            RecyclerViewBindingAdapter.bindLayoutManager(this.mboundView6, false, 0, false, 0, 0, false, false, 0, false);
        }
        if (((dirtyFlags & 0x141L) != 0x0L)) {
            // Reapplies itemRoot's background style with the color from topBgLD whenever that
            // LiveData, vm or full invalidation is dirty. The other arguments are fixed.
            BackgroundBindingAdapters.setBackgroundStyle(this.itemRoot, 0, vmTopBgLDGetValue, 0, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        if (((dirtyFlags & 0x150L) != 0x0L)) {
            TextViewBindingAdapter.setText(this.itemTvDay, vmTopNumLDGetValueJavaLangStr);
        }
        if (((dirtyFlags & 0x144L) != 0x0L)) {
            TextViewBindingAdapter.setText(this.itemTvTitle, vmTopTitleLDGetValue);
        }
        if (((dirtyFlags & 0x142L) != 0x0L)) {
            // Shows or hides the FrameLayout depending on whether topData currently holds a
            // count-down.
            BindingAdapters.setVisible(this.mboundView1, vmTopDataGetValueNotNull);
        }
        if (((dirtyFlags & 0x160L) != 0x0L)) {
            TextViewBindingAdapter.setText(this.mboundView4, vmTopGoalTextLDGetValue);
        }
        if (((dirtyFlags & 0x180L) != 0x0L)) {
            // When the adapter and list bits are both dirty, as on the first pass, the adapter is
            // bound before the list is submitted.
            RecyclerViewBindingAdapter.bindAdapter(this.mboundView6, adapter);
        }
        if (((dirtyFlags & 0x148L) != 0x0L)) {
            // Submits the current list, or null when vm or its data LiveData is null.
            RecyclerViewBindingAdapter.bindSubmitList(this.mboundView6, vmDataGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PlanVM vm = mVm;
        if (vm != null) {
            LiveData<CountDown> topData = vm.getTopData();
            if (topData != null) {
                CountDown countDown = topData.getValue();
                if (countDown != null) {
                    CountDownNavigator.openDetails(countDown.getId());
                }
            }
        }
    }
}
