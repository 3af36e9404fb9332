/*
 * Binds a small layout to a SetTimeVM: a work checkbox, a clickable row that is shown only while
 * work is on, a text showing the work time with a unit suffix, and a morning-reading checkbox.
 * Four LiveData slots are observed. Each change sets one bit in mDirtyFlags, and executeBindings
 * snapshots and clears those bits, then updates only the views whose mask matches. Checkbox
 * toggles flow back into the view model through the two inverse listeners. Clicks on the row reach
 * _internalCallbackOnClick, which calls vm.showWork().
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cc.module_frame.bind.BindingAdapters;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.generated.callback.ViewClickCallback;
import com.brinevo.kcb.vm.SetTimeVM;

public class GxActivityTimeSetItemHeaderBindingImpl extends GxActivityTimeSetItemHeaderBinding implements ViewClickCallback.CallbackListener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView2 gets the click callback and its visibility from isWorkOn, mboundView3 shows the
     * work time text, and mboundView4 mirrors isMorningReadingOn.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;

    // listeners
    private InverseBindingListener cbWorkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isWorkOn()
            boolean _vmIsWorkOnCbWorkChecked = cbWork.isChecked();
            // Runs when the user toggles cbWork and copies the new state into vm.isWorkOn(). When
            // no view model is set or the LiveData is null, the write is skipped and the box just
            // keeps its own state.
            SetTimeVM vm = mVm;
            MutableLiveData<Boolean> vmIsWorkOn = null;

            if ((vm) != (null)) {
                // read vm.isWorkOn()
                vmIsWorkOn = vm.isWorkOn();

                // setValue notifies the observers in slots 1 and 3, so the row visibility and
                // cbWork are re-derived from the stored value.
                if (vmIsWorkOn != null) {
                    // vm.isWorkOn().set(_vmIsWorkOnCbWorkChecked)
                    vmIsWorkOn.setValue((_vmIsWorkOnCbWorkChecked));
                }
            }
        }
    };
    /**
     * Same write-back as for cbWork, but from mboundView4 into vm.isMorningReadingOn(), which
     * notifies slot 2.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isMorningReadingOn()
            boolean _vmIsMorningReadingOnMboundView4Checked = mboundView4.isChecked();
            MutableLiveData<Boolean> vmIsMorningReadingOn = null;
            SetTimeVM vm = mVm;

            if ((vm) != (null)) {
                // read vm.isMorningReadingOn()
                vmIsMorningReadingOn = vm.isMorningReadingOn();

                if (vmIsMorningReadingOn != null) {
                    // vm.isMorningReadingOn().set(_vmIsMorningReadingOnMboundView4Checked)
                    vmIsMorningReadingOn.setValue((_vmIsMorningReadingOnMboundView4Checked));
                }
            }
        }
    };

    public GxActivityTimeSetItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root. Index 1 is cbWork, handed to the base
        // class, and indexes 0, 2, 3 and 4 become the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GxActivityTimeSetItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[1]
            );
        this.cbWork.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickCallback(this, 1);
        // invalidateAll runs after the field initializer, so the first pass starts from 0x20
        // rather than from all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here. It is part of every read mask (0x31, 0x32, 0x34, 0x38),
                // so all views refresh, and it alone gates the listener setup in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Any id other than vm returns false, telling the caller the variable does not belong to
        // this layout.
        if (BindingVariableIds.vm == variableId) {
            setVm((SetTimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SetTimeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks a new view model. Every read group in executeBindings includes it, so all
            // four LiveData are fetched again and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the updateLiveDataRegistration slots in executeBindings: 0 is workTimeLD, 1
        // and 3 are both isWorkOn, and 2 is isMorningReadingOn. Returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkTimeLD((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsWorkOn((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsMorningReadingOn((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsWorkOn1((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkTimeLD(MutableLiveData<Integer> VmWorkTimeLD, int fieldId) {
        // Only a whole-object change (_all) sets the bit; any other field id returns false. The
        // three handlers below follow the same rule with their own bits.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWorkOn(MutableLiveData<Boolean> VmIsWorkOn, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMorningReadingOn(MutableLiveData<Boolean> VmIsMorningReadingOn, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the same isWorkOn LiveData as slot 1 but sets bit 0x8, which drives cbWork's
     * checked state, while 0x2 drives mboundView2's visibility.
     */
    private boolean onChangeVmIsWorkOn1(MutableLiveData<Boolean> VmIsWorkOn, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT1 = null;
        String vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT = null;
        LiveData<Integer> vmWorkTimeLD = null;
        boolean vmIsWorkOnGet = false;
        MutableLiveData<Boolean> vmIsWorkOn = null;
        boolean vmIsMorningReadingOnGet = false;
        MutableLiveData<Boolean> vmIsMorningReadingOn = null;
        boolean vmIsWorkOnGet1 = false;
        MutableLiveData<Boolean> vmIsWorkOn1 = null;
        SetTimeVM vm = mVm;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Matches a workTimeLD change (0x1), a new vm (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.workTimeLD
                vmWorkTimeLD = null;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmWorkTimeLD = vm.getWorkTimeLD();
                }
                // Re-registering on each pass moves slot 0 to whatever LiveData the current vm
                // returns, or to none when vm is null.
                updateLiveDataRegistration(0, vmWorkTimeLD);

                Integer vmWorkTimeLDGetValue = null;
                if (vmWorkTimeLD != null) {
                    // read vm.workTimeLD.getValue()
                    vmWorkTimeLDGetValue = vmWorkTimeLD.getValue();
                }
                // a missing value is shown as "null"
                vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT = String.valueOf(vmWorkTimeLDGetValue);

                // read (vm.workTimeLD.getValue()) + ("分钟")
                vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT1 = (vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT) + ("分钟");
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read vm.isWorkOn()
                vmIsWorkOn = null;
                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vmIsWorkOn = vm.isWorkOn();
                }
                updateLiveDataRegistration(1, vmIsWorkOn);

                // read vm.isWorkOn().getValue()
                vmIsWorkOnGet = ViewDataBinding.safeUnbox(vmIsWorkOn != null ? vmIsWorkOn.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm.isMorningReadingOn()
                vmIsMorningReadingOn = null;
                boolean vmJavaLangObjectNull2 = false;

                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                    vmIsMorningReadingOn = vm.isMorningReadingOn();
                }
                updateLiveDataRegistration(2, vmIsMorningReadingOn);

                // read vm.isMorningReadingOn().getValue()
                vmIsMorningReadingOnGet = ViewDataBinding.safeUnbox(vmIsMorningReadingOn != null ? vmIsMorningReadingOn.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read vm.isWorkOn()
                vmIsWorkOn1 = null;
                boolean vmJavaLangObjectNull3 = false;

                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {
                    vmIsWorkOn1 = vm.isWorkOn();
                }
                updateLiveDataRegistration(3, vmIsWorkOn1);

                // read vm.isWorkOn().getValue()
                vmIsWorkOnGet1 = ViewDataBinding.safeUnbox(vmIsWorkOn1 != null ? vmIsWorkOn1.getValue() : null);
            }
        }
        // Uses the slot 3 read, vmIsWorkOnGet1, not the slot 1 value that drives visibility.
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbWork, vmIsWorkOnGet1);
        }
        // Because only the full invalidate sets this bit, the listeners and click callback are
        // attached in the first pass and not on later value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbWork, (null), cbWorkandroidCheckedAttrChanged);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView2, mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (null), mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Visibility follows slot 1, so toggling cbWork shows or hides the row in the same
            // rebind.
            BindingAdapters.setVisible(this.mboundView2, vmIsWorkOnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmWorkTimeLDGetValueJavaLangObjectNullSafeToStringT1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmIsMorningReadingOnGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked; with no vm set, a click does nothing.
        boolean vmJavaLangObjectNull = false;
        SetTimeVM vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.showWork();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
