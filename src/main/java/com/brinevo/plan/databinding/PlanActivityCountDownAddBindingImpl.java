/*
 * Keeps the count-down add/edit layout in step with CountDownEditVM through dirty bits. Setters
 * and LiveData observers set bits under the object's lock, and requestRebind schedules
 * executeBindings, which takes and clears the bits, re-reads only the affected LiveData and
 * updates only the matching views. Edits flow the other way through three InverseBindingListeners,
 * which write the EditText text and the two CheckBox states back into the VM's MutableLiveData.
 * The date row, repeat row and save button share one OnClickCallback path into
 * _internalCallbackOnClick, keyed by ids 1 to 3. Listeners and the colour list's layout manager
 * are attached only on a full rebind, which invalidateAll requests from the constructor.
 */
package com.brinevo.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.cc.module_frame.base.adapter.BQBAdapter;
import com.cc.module_frame.bind.BindingAdapters;
import com.cc.module_frame.bind.RecyclerViewBindingAdapter;
import com.brinevo.plan.BR;
import com.brinevo.plan.generated.callback.OnClickCallback;
import com.brinevo.plan.vm.CountDownEditVM;

/**
 * Binds the add/edit screen to CountDownEditVM: the preview card, the title entry (two-way), the date
 * and repeat rows (open the pickers), the colour list (adapterColor), pinned and add-to-calendar
 * (two-way) and save. Dirty bits: 0x1 themeColorLD, 0x2 eventLD, 0x4 eventRemindLD, 0x8
 * countDownDayLD, 0x10 timeGoalLD, 0x20 timeSetLD, 0x40 repeatDescLD, 0x80 pinnedLD, 0x100
 * isAddCalendarLD (LiveData slots 0 to 8), 0x200 adapterColor, 0x400 vm, 0x800 full rebind.
 */
public class PlanActivityCountDownAddBindingImpl extends PlanActivityCountDownAddBinding implements OnClickCallback.CallbackListener {

    /**
     * Both lookup tables are null because the layout has no include tags and no id-only views, so
     * mapBindings finds every view by its binding tag.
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
     * Preview card; its background is the themeColorLD colour.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView4, 7 and 9 show timeGoalLD, timeSetLD and repeatDescLD one way.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Title entry: it shows eventLD and writes user edits back through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView5;
    /**
     * Date row; a click runs callback 1, which shows the VM's time picker.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Repeat row; a click runs callback 2, which shows the VM's repeat picker.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Colour list: it takes adapterColor as its adapter and gets its layout manager once, on the
     * full rebind.
     */
    @NonNull
    private final RecyclerView mboundView10;
    /**
     * Pinned box, two-way with pinnedLD.
     */
    @NonNull
    private final CheckBox mboundView11;
    /**
     * Save button; a click runs callback 3, which calls vm.save().
     */
    @NonNull
    private final Button mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each OnClickCallback carries its id, which _internalCallbackOnClick uses to tell the three
     * clickable views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Called when the EditText's text changes; it copies the text into vm.eventLD and drops
        // the edit when there is no VM or no eventLD yet.
        @Override
        public void onChange() {
            // Inverse of vm.eventLD.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            CountDownEditVM vm = mVm;
            if ((vm) != (null)) {
                MutableLiveData<String> vmEventLD = vm.getEventLD();
                if (vmEventLD != null) {
                    // setValue makes the eventLD observer set bit 0x2 and rebind;
                    // TextViewBindingAdapter.setText then sees the same text and leaves the
                    // EditText as it is, so typing does not loop.
                    vmEventLD.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the pinned CheckBox's state into pinnedLD; the rebind this causes calls setChecked
     * with the same value, which CompoundButtonBindingAdapter skips.
     */
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pinnedLD.getValue()
            boolean checked = mboundView11.isChecked();
            CountDownEditVM vm = mVm;
            if ((vm) != (null)) {
                MutableLiveData<Boolean> vmPinnedLD = vm.getPinnedLD();
                if (vmPinnedLD != null) {
                    vmPinnedLD.setValue(checked);
                }
            }
        }
    };
    /**
     * Does the same write-back for cbSundayFirst into isAddCalendarLD, reached through the VM's
     * isAddCalendarLD() getter.
     */
    private InverseBindingListener cbSundayFirstandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAddCalendarLD.getValue()
            boolean checked = cbSundayFirst.isChecked();
            CountDownEditVM vm = mVm;
            if ((vm) != (null)) {
                MutableLiveData<Boolean> vmIsAddCalendarLD = vm.isAddCalendarLD();
                if (vmIsAddCalendarLD != null) {
                    vmIsAddCalendarLD.setValue(checked);
                }
            }
        }
    };

    /**
     * 14 is the size of the bindings array, slots 0 to 13.
     */
    public PlanActivityCountDownAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlanActivityCountDownAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, which match localFieldId 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (CheckBox) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so each view's
        // own tag starts empty.
        this.cbSundayFirst.setTag(null);
        this.itemTvDay.setTag(null);
        this.itemTvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        // Marks the root view with this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 3);
        // The first executeBindings therefore runs with only the full-rebind bit, which every mask
        // includes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because the full-rebind bit alone already selects every block in
     * executeBindings, so other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings; it takes the same lock as every writer of
     * mDirtyFlags.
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
     * Returns false for variable ids this layout does not declare, which tells the caller nothing
     * was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterColor == variableId) {
            setAdapterColor((BQBAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((CountDownEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x200, so the next pass rebinds the colour list's adapter and none of the VM
     * values.
     */
    @Override
    public void setAdapterColor(@Nullable BQBAdapter AdapterColor) {
        this.mAdapterColor = AdapterColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapterColor);
        super.requestRebind();
    }

    /**
     * Bit 0x400 appears in every LiveData mask, so a new VM makes the next pass re-read all nine
     * LiveData and move each observer slot to the new VM's LiveData.
     */
    @Override
    public void setVm(@Nullable CountDownEditVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and returning true tells the
     * base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmThemeColorLD((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmEventLD((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmEventRemindLD((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmCountDownDayLD((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmTimeGoalLD((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmTimeSetLD((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmRepeatDescLD((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmPinnedLD((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsAddCalendarLD((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, and any other id is ignored without setting
     * a bit. The eight handlers below follow the same rule with their own bits.
     */
    private boolean onChangeVmThemeColorLD(MutableLiveData<Integer> VmThemeColorLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventLD(MutableLiveData<String> VmEventLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventRemindLD(MutableLiveData<String> VmEventRemindLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownDayLD(MutableLiveData<String> VmCountDownDayLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeGoalLD(MutableLiveData<String> VmTimeGoalLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeSetLD(MutableLiveData<String> VmTimeSetLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepeatDescLD(MutableLiveData<String> VmRepeatDescLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPinnedLD(MutableLiveData<Boolean> VmPinnedLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddCalendarLD(MutableLiveData<Boolean> VmIsAddCalendarLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix the VM and adapter for the whole pass, even if a setter replaces them
        // meanwhile.
        CountDownEditVM vm = mVm;
        BQBAdapter adapterColor = mAdapterColor;
        // Values stay null when their block is skipped or the VM or LiveData is missing; each view
        // write uses a mask covered by its values' read masks, so it never sees a value that was
        // left unread.
        Integer vmThemeColorLDGetValue = null;
        String vmEventLDGetValue = null;
        String vmEventRemindLDGetValue = null;
        String vmCountDownDayLDGetValue = null;
        String vmTimeGoalLDGetValue = null;
        String vmTimeSetLDGetValue = null;
        String vmRepeatDescLDGetValue = null;
        Boolean vmPinnedLDGetValue = null;
        Boolean vmIsAddCalendarLDGetValue = null;

        // 0xdff covers every bit except 0x200, so a pass caused only by setAdapterColor skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each mask is full rebind 0x800 | vm 0x400 | the block's own bit, e.g. 0xc01 for
            // themeColorLD, so a changed eventLD (0x2) does not re-read the colour.
            if ((dirtyFlags & 0xc01L) != 0) {
                MutableLiveData<Integer> vmThemeColorLD = null;
                if ((vm) != (null)) {
                    vmThemeColorLD = vm.getThemeColorLD();
                }
                // Moves observer slot 0 to the current themeColorLD, or drops it when that is
                // null, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmThemeColorLD);
                if (vmThemeColorLD != null) {
                    vmThemeColorLDGetValue = vmThemeColorLD.getValue();
                }
            }

            // Shares mask 0xc06 with the eventRemindLD block, because the title line needs both
            // strings whenever either changes.
            if ((dirtyFlags & 0xc06L) != 0) {
                MutableLiveData<String> vmEventLD = null;
                if ((vm) != (null)) {
                    vmEventLD = vm.getEventLD();
                }
                updateLiveDataRegistration(1, vmEventLD);
                if (vmEventLD != null) {
                    vmEventLDGetValue = vmEventLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc06L) != 0) {
                MutableLiveData<String> vmEventRemindLD = null;
                if ((vm) != (null)) {
                    vmEventRemindLD = vm.getEventRemindLD();
                }
                updateLiveDataRegistration(2, vmEventRemindLD);
                if (vmEventRemindLD != null) {
                    vmEventRemindLDGetValue = vmEventRemindLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<String> vmCountDownDayLD = null;
                if ((vm) != (null)) {
                    vmCountDownDayLD = vm.getCountDownDayLD();
                }
                updateLiveDataRegistration(3, vmCountDownDayLD);
                if (vmCountDownDayLD != null) {
                    vmCountDownDayLDGetValue = vmCountDownDayLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                MutableLiveData<String> vmTimeGoalLD = null;
                if ((vm) != (null)) {
                    vmTimeGoalLD = vm.getTimeGoalLD();
                }
                updateLiveDataRegistration(4, vmTimeGoalLD);
                if (vmTimeGoalLD != null) {
                    vmTimeGoalLDGetValue = vmTimeGoalLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                MutableLiveData<String> vmTimeSetLD = null;
                if ((vm) != (null)) {
                    vmTimeSetLD = vm.getTimeSetLD();
                }
                updateLiveDataRegistration(5, vmTimeSetLD);
                if (vmTimeSetLD != null) {
                    vmTimeSetLDGetValue = vmTimeSetLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<String> vmRepeatDescLD = null;
                if ((vm) != (null)) {
                    vmRepeatDescLD = vm.getRepeatDescLD();
                }
                updateLiveDataRegistration(6, vmRepeatDescLD);
                if (vmRepeatDescLD != null) {
                    vmRepeatDescLDGetValue = vmRepeatDescLD.getValue();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                MutableLiveData<Boolean> vmPinnedLD = null;
                if ((vm) != (null)) {
                    vmPinnedLD = vm.getPinnedLD();
                }
                updateLiveDataRegistration(7, vmPinnedLD);
                if (vmPinnedLD != null) {
                    vmPinnedLDGetValue = vmPinnedLD.getValue();
                }
            }

            // 0xd00 is 0x800 | 0x400 | 0x100, the isAddCalendarLD bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableLiveData<Boolean> vmIsAddCalendarLD = null;
                if ((vm) != (null)) {
                    vmIsAddCalendarLD = vm.isAddCalendarLD();
                }
                updateLiveDataRegistration(8, vmIsAddCalendarLD);
                if (vmIsAddCalendarLD != null) {
                    vmIsAddCalendarLDGetValue = vmIsAddCalendarLD.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // safeUnbox turns a null colour into 0 before it becomes the card's ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(vmThemeColorLDGetValue)));
        }
        // Java concatenation writes a null part as the text null.
        if ((dirtyFlags & 0xc06L) != 0) {
            // read (vm.eventLD.getValue()) + (vm.eventRemindLD.getValue())
            TextViewBindingAdapter.setText(this.itemTvTitle, (vmEventLDGetValue) + (vmEventRemindLDGetValue));
        }
        // The EditText is rewritten only for eventLD changes, not for eventRemindLD ones.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmEventLDGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.itemTvDay, vmCountDownDayLDGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmTimeGoalLDGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmTimeSetLDGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmRepeatDescLDGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // safeUnbox maps a null Boolean to false, which leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, ViewDataBinding.safeUnbox(vmPinnedLDGetValue));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSundayFirst, ViewDataBinding.safeUnbox(vmIsAddCalendarLDGetValue));
        }
        // Listeners and the layout manager are attached only on a full rebind, that is once after
        // construction or after invalidateAll, and not on every VM change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView6, mCallback1);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView8, mCallback2);
            RecyclerViewBindingAdapter.bindLayoutManager(this.mboundView10, true, 0, false, 0, 0, false, false, 0, false);
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, (null), mboundView11androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbSundayFirst, (null), cbSundayFirstandroidCheckedAttrChanged);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView13, mCallback3);
        }
        // 0xa00 means the adapter is set on a full rebind or after setAdapterColor, but not on a
        // VM change.
        if ((dirtyFlags & 0xa00L) != 0) {
            RecyclerViewBindingAdapter.bindAdapter(this.mboundView10, adapterColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read once so the click acts on one VM, and with no VM a click does nothing.
        CountDownEditVM vm = mVm;
        if ((vm) == (null)) {
            return;
        }
        // sourceId is the id given to the OnClickCallback: 1 is the date row, 2 the repeat row and
        // 3 the save button.
        switch(sourceId) {
            case 1: {
                // vm.mTimePickerView.show()
                TimePickerView vmMTimePickerView = vm.getMTimePickerView();
                // The time picker may not exist yet, and the click is then ignored.
                if (vmMTimePickerView != null) {
                    vmMTimePickerView.show();
                }
                break;
            }
            case 2: {
                // vm.mRepeatPick.show()
                vm.getMRepeatPick().show();
                break;
            }
            case 3: {
                // vm.save()
                vm.save();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
