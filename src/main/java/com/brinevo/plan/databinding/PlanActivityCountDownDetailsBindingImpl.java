/*
 * Keeps the count-down details layout in step with CountDownDetailsVM, one way only. setVm and the
 * eight LiveData observers set dirty bits under the object's lock, and executeBindings takes and
 * clears them, re-reads the LiveData those bits cover and rewrites the matching text views and the
 * background of main. The title joins eventLD and eventRemindLD, and the yi and ji lines get fixed
 * label prefixes. The two views looked up by id, rootAd and imgAdDismiss, are only handed to the
 * superclass and never bound here. Nothing flows back from the views, so there are no listeners or
 * click callbacks.
 */
package com.brinevo.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brinevo.plan.BR;
import com.brinevo.plan.R;
import com.brinevo.plan.vm.CountDownDetailsVM;

/**
 * Binds the details screen to CountDownDetailsVM. Dirty bits: 0x1 eventLD, 0x2 eventRemindLD,
 * 0x4 countDownDayLD, 0x8 timeGoalLD, 0x10 timeSetLD, 0x20 yiLD, 0x40 jiLD, 0x80 themeColorLD
 * (LiveData slots 0 to 7), 0x100 vm, 0x200 full rebind.
 */
public class PlanActivityCountDownDetailsBindingImpl extends PlanActivityCountDownDetailsBinding  {

    /**
     * There are no include tags, so sIncludes is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: rootAd fills slot 8 and
        // imgAdDismiss slot 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootAd, 8);
        sViewsWithIds.put(R.id.imgAdDismiss, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView2 shows the title, and mboundView3 to 5 show countDownDayLD, timeGoalLD and
     * timeSetLD.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6 and 7 show yiLD and jiLD after their labels.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * 10 is the size of the bindings array, slots 0 to 9.
     */
    public PlanActivityCountDownDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlanActivityCountDownDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[8]
            );
        // Only views found by binding tag are cleared; rootAd and imgAdDismiss are left untouched.
        this.main.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass therefore has just the full-rebind bit 0x200, which every mask below
        // includes.
        invalidateAll();
    }

    /**
     * Overwrites with 0x200, because that bit alone selects every block, which makes any other
     * pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the vm variable is known here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CountDownDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every mask, so a new VM re-reads all eight LiveData and moves each observer
     * slot to the new VM's objects.
     */
    @Override
    public void setVm(@Nullable CountDownDetailsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; true asks
     * the base class for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEventLD((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmEventRemindLD((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCountDownDayLD((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmTimeGoalLD((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmTimeSetLD((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmYiLD((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmJiLD((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmThemeColorLD((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, fieldId BR._all, sets the bit; the seven handlers below do the
     * same with their own bits.
     */
    private boolean onChangeVmEventLD(MutableLiveData<String> VmEventLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventRemindLD(MutableLiveData<String> VmEventRemindLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownDayLD(MutableLiveData<String> VmCountDownDayLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeGoalLD(MutableLiveData<String> VmTimeGoalLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeSetLD(MutableLiveData<String> VmTimeSetLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYiLD(MutableLiveData<String> VmYiLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJiLD(MutableLiveData<String> VmJiLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThemeColorLD(MutableLiveData<Integer> VmThemeColorLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Updates only what the dirty bits cover. For example, a new eventRemindLD value sets 0x2,
     * which matches only mask 0x303, so just the title is rewritten and the other views are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a change that lands during this pass
        // set a new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every block in this pass uses the same VM.
        CountDownDetailsVM vm = mVm;
        // Values stay null when the VM or a LiveData is missing or when their block is skipped.
        String vmEventLDGetValue = null;
        String vmEventRemindLDGetValue = null;
        String vmCountDownDayLDGetValue = null;
        String vmTimeGoalLDGetValue = null;
        String vmTimeSetLDGetValue = null;
        String vmYiLDGetValue = null;
        String vmJiLDGetValue = null;
        Integer vmThemeColorLDGetValue = null;

        // 0x3ff includes every bit, so any pending change enters the read section.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x303 is full rebind 0x200 | vm 0x100 | eventLD 0x1 | eventRemindLD 0x2; the title
            // needs both strings, so both are re-read when either changes.
            if ((dirtyFlags & 0x303L) != 0) {
                // read vm.eventLD
                MutableLiveData<String> vmEventLD = null;
                if ((vm) != (null)) {
                    vmEventLD = vm.getEventLD();
                }
                // Re-points observer slot 0 at the current eventLD, or clears it when that is
                // null, so its later changes reach onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, vmEventLD);
                if (vmEventLD != null) {
                    vmEventLDGetValue = vmEventLD.getValue();
                }
            }

            if ((dirtyFlags & 0x303L) != 0) {
                // read vm.eventRemindLD
                MutableLiveData<String> vmEventRemindLD = null;
                if ((vm) != (null)) {
                    vmEventRemindLD = vm.getEventRemindLD();
                }
                updateLiveDataRegistration(1, vmEventRemindLD);
                if (vmEventRemindLD != null) {
                    vmEventRemindLDGetValue = vmEventRemindLD.getValue();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read vm.countDownDayLD
                MutableLiveData<String> vmCountDownDayLD = null;
                if ((vm) != (null)) {
                    vmCountDownDayLD = vm.getCountDownDayLD();
                }
                updateLiveDataRegistration(2, vmCountDownDayLD);
                if (vmCountDownDayLD != null) {
                    vmCountDownDayLDGetValue = vmCountDownDayLD.getValue();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read vm.timeGoalLD
                MutableLiveData<String> vmTimeGoalLD = null;
                if ((vm) != (null)) {
                    vmTimeGoalLD = vm.getTimeGoalLD();
                }
                updateLiveDataRegistration(3, vmTimeGoalLD);
                if (vmTimeGoalLD != null) {
                    vmTimeGoalLDGetValue = vmTimeGoalLD.getValue();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read vm.timeSetLD
                MutableLiveData<String> vmTimeSetLD = null;
                if ((vm) != (null)) {
                    vmTimeSetLD = vm.getTimeSetLD();
                }
                updateLiveDataRegistration(4, vmTimeSetLD);
                if (vmTimeSetLD != null) {
                    vmTimeSetLDGetValue = vmTimeSetLD.getValue();
                }
            }

            // The yi and ji blocks each have their own bit (0x20 and 0x40), so one can change
            // without re-reading the other.
            if ((dirtyFlags & 0x320L) != 0) {
                // read vm.yiLD
                MutableLiveData<String> vmYiLD = null;
                if ((vm) != (null)) {
                    vmYiLD = vm.getYiLD();
                }
                updateLiveDataRegistration(5, vmYiLD);
                if (vmYiLD != null) {
                    vmYiLDGetValue = vmYiLD.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read vm.jiLD
                MutableLiveData<String> vmJiLD = null;
                if ((vm) != (null)) {
                    vmJiLD = vm.getJiLD();
                }
                updateLiveDataRegistration(6, vmJiLD);
                if (vmJiLD != null) {
                    vmJiLDGetValue = vmJiLD.getValue();
                }
            }

            // themeColorLD uses slot 7 and bit 0x80 here, unlike the add screen, where it is slot
            // 0.
            if ((dirtyFlags & 0x380L) != 0) {
                // read vm.themeColorLD
                MutableLiveData<Integer> vmThemeColorLD = null;
                if ((vm) != (null)) {
                    vmThemeColorLD = vm.getThemeColorLD();
                }
                updateLiveDataRegistration(7, vmThemeColorLD);
                if (vmThemeColorLD != null) {
                    vmThemeColorLDGetValue = vmThemeColorLD.getValue();
                }
            }
        }
        // title line: (vm.eventLD.getValue()) + (vm.eventRemindLD.getValue())
        if ((dirtyFlags & 0x303L) != 0) {
            // Java string concatenation shows a null event or remind value as the text null.
            TextViewBindingAdapter.setText(this.mboundView2, (vmEventLDGetValue) + (vmEventRemindLDGetValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmCountDownDayLDGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmTimeGoalLDGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmTimeSetLDGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The label is always written, and a missing yiLD value yields the label followed by
            // null.
            TextViewBindingAdapter.setText(this.mboundView6, ("宜：") + (vmYiLDGetValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ("忌：") + (vmJiLDGetValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // safeUnbox turns a missing colour into 0 before it becomes the ColorDrawable behind
            // main.
            ViewBindingAdapter.setBackground(this.main, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(vmThemeColorLDGetValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
