/*
 * Binds the schedule settings screen to a SetVM. It observes vm.data, a live Schedule, to fill
 * four texts with the name and the week, current week and period counts. It also routes ten
 * debounced clickable views to actions. Each click listener is a ViewClickCallback carrying a
 * source id that calls back into _internalCallbackOnClick, which runs a static CourseEditor or
 * AboutActions action or, when mVm is set, a SetVM method. Three dirty bits drive executeBindings:
 * 0x1 when vm.data changes, 0x2 from setVm and 0x4 from invalidateAll. Listeners are attached only
 * on 0x4, and texts on any bit.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;

/**
 * The callback interface lets each ViewClickCallback hand its click back here together with its
 * source id.
 */
public class GxActivityScheduleSetBindingImpl extends GxActivityScheduleSetBinding implements com.brinevo.kcb.generated.callback.ViewClickCallback.CallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbMoreUI, 15);
        // The two check boxes are found by id into slots 15 and 16 of the 17-slot array. Slots 0
        // to 14 are views tagged in the layout.
        sViewsWithIds.put(R.id.cbSundayFirst, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each callback's source id is its name's number minus 4, from mCallback5 with id 1 to
     * mCallback14 with id 10. The id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public GxActivityScheduleSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GxActivityScheduleSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] becomes btnPatch and bindings[5] becomes btnWeeks. The 1 reserves local
        // field 0 for vm.data.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            );
        this.btnPatch.setTag(null);
        this.btnWeeks.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 9);
        // The callbacks are created before invalidateAll so that the first pass, which attaches
        // them under bit 0x4, finds them assigned. setVm and data changes do not re-attach them,
        // since each click reads mVm afresh.
        mCallback11 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 7);
        mCallback8 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 4);
        mCallback6 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 2);
        mCallback14 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 10);
        mCallback12 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 8);
        mCallback10 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 6);
        mCallback9 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 5);
        mCallback7 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 3);
        mCallback5 = new com.brinevo.kcb.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone, the only bit that attaches click listeners. The 0x7 mask
                // still refreshes the texts in the same pass.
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

    /**
     * Only the vm id is accepted and passed to setVm. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.vm == variableId) {
            setVm((com.brinevo.kcb.vm.SetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brinevo.kcb.vm.SetVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 refreshes the texts and re-registers the observer on the new vm's data in
            // the next pass, but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.data registration made in executeBindings. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((com.cc.module_tools.event.SafeUnPeekLiveData<com.brinevo.kcb.data.entity.Schedule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(com.cc.module_tools.event.SafeUnPeekLiveData<com.brinevo.kcb.data.entity.Schedule> VmData, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1 and returns true, which makes
        // ViewDataBinding request a rebind. Other field ids are ignored.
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
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // its bit again for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDataAllWeek = 0;
        int vmDataCurrentWeek = 0;
        com.cc.module_tools.event.SafeUnPeekLiveData<com.brinevo.kcb.data.entity.Schedule> vmData = null;
        com.brinevo.kcb.data.entity.Schedule vmDataValue = null;
        java.lang.String vmDataName = null;
        java.lang.String stringValueOfVmDataAllWeekJavaLangStringR = null;
        com.brinevo.kcb.vm.SetVM vm = mVm;
        java.lang.String vmDataCurrentWeekJavaLangStringR = null;
        java.lang.String vmDataAllWeekJavaLangStringR = null;
        java.lang.String stringValueOfVmDataCurrentWeekJavaLangStringR = null;
        int vmDataPatchNum = 0;
        java.lang.String stringValueOfVmDataPatchNumJavaLangStringR = null;
        java.lang.String vmDataPatchNumJavaLangStringR = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null anywhere along vm, vm.data or its value stops the reads, leaving the
                // counts at 0 and the name null.
                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
            // Runs on every text refresh so the observer follows whichever data the current vm
            // holds. A null vm passes null, which drops the registration.
            updateLiveDataRegistration(0, vmData);


                // The value is read now and not kept. Later emissions come back through
                // onChangeVmData and bit 0x1.
                if (vmData != null) {
                    // read vm.data.value
                    vmDataValue = vmData.getValue();
                }


                // With no value, all three counts are built from 0. The texts then show their
                // fixed characters around 0 rather than being empty.
                if (vmDataValue != null) {
                    // read vm.data.value.allWeek
                    vmDataAllWeek = vmDataValue.getAllWeek();
                    // read vm.data.value.currentWeek
                    vmDataCurrentWeek = vmDataValue.getCurrentWeek();
                    // read vm.data.value.name
                    vmDataName = vmDataValue.getName();
                    // read vm.data.value.patchNum
                    vmDataPatchNum = vmDataValue.getPatchNum();
                }


                // read ("\u5171" + vmDataAllWeek)
                stringValueOfVmDataAllWeekJavaLangStringR = ("\u5171" + vmDataAllWeek);
                // read ("\u7b2c" + vmDataCurrentWeek)
                stringValueOfVmDataCurrentWeekJavaLangStringR = ("\u7b2c" + vmDataCurrentWeek);
                // read ("\u5171" + vmDataPatchNum)
                stringValueOfVmDataPatchNumJavaLangStringR = ("\u5171" + vmDataPatchNum);


                // read ("\u5171" + vmDataAllWeek) + ("\u5468")
                vmDataAllWeekJavaLangStringR = stringValueOfVmDataAllWeekJavaLangStringR + ("\u5468");
                // read ("\u7b2c" + vmDataCurrentWeek) + ("\u5468")
                vmDataCurrentWeekJavaLangStringR = stringValueOfVmDataCurrentWeekJavaLangStringR + ("\u5468");
                // read ("\u5171" + vmDataPatchNum) + ("\u8282")
                vmDataPatchNumJavaLangStringR = stringValueOfVmDataPatchNumJavaLangStringR + ("\u8282");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // btnPatch goes to id 4 (setPatchNum), btnWeeks to id 3 (setCurrentWeek), mboundView1
            // to id 1 (editName) and mboundView3 to id 2 (showWeek).
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.btnPatch, mCallback8);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.btnWeeks, mCallback7);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView1, mCallback5);
            // Together with mboundView9 below, views 9 to 14 map in order to ids 5 to 10:
            // editTimeTable, editCourses, importFile, export, showAbout and editStyle.
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView10, mCallback10);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView11, mCallback11);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView12, mCallback12);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView13, mCallback13);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView14, mCallback14);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView3, mCallback6);
            com.cc.module_frame.bind.BindingAdapters.setOnClickWithDebouncing(this.mboundView9, mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each count text is a fixed prefix, the number and a fixed suffix. With allWeek 18,
            // currentWeek 3 and patchNum 10, the 18 and 10 texts share one prefix, the 18 and 3
            // texts share one suffix, and the 10 text takes its own suffix.
            TextViewBindingAdapter.setText(this.mboundView2, vmDataName);
            TextViewBindingAdapter.setText(this.mboundView4, vmDataAllWeekJavaLangStringR);
            TextViewBindingAdapter.setText(this.mboundView6, vmDataCurrentWeekJavaLangStringR);
            TextViewBindingAdapter.setText(this.mboundView8, vmDataPatchNumJavaLangStringR);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // A source id with no case falls through and does nothing.
        switch(sourceId) {
            // Static CourseEditor action, which runs even when no vm is bound.
            case 1: {
                // null, method com.brinevo.kcb.manager.CourseEditor.editName
                com.brinevo.kcb.manager.CourseEditor.editName();
                break;
            }
            // SetVM actions read mVm at click time and skip the call when it is null, so clicks
            // before setVm are silently ignored.
            case 2: {
                // vm != null, method com.brinevo.kcb.vm.SetVM.showWeek
                com.brinevo.kcb.vm.SetVM vm = mVm;



                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showWeek();
                }
                break;
            }
            // Reached from btnWeeks, with the same null guard as above.
            case 3: {
                // vm != null, method com.brinevo.kcb.vm.SetVM.setCurrentWeek
                com.brinevo.kcb.vm.SetVM vm = mVm;



                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setCurrentWeek();
                }
                break;
            }
            // Reached from btnPatch, with the same null guard.
            case 4: {
                // vm != null, method com.brinevo.kcb.vm.SetVM.setPatchNum
                com.brinevo.kcb.vm.SetVM vm = mVm;



                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setPatchNum();
                }
                break;
            }
            // Reached from mboundView9 and needs no vm.
            case 5: {
                // null, method com.brinevo.kcb.manager.CourseEditor.editTimeTable
                com.brinevo.kcb.manager.CourseEditor.editTimeTable();
                break;
            }
            case 6: {
                // null, method com.brinevo.kcb.manager.CourseEditor.editCourses
                com.brinevo.kcb.manager.CourseEditor.editCourses();
                break;
            }
            // Import and export (ids 7 and 8) come from mboundView11 and mboundView12 and need a
            // bound vm.
            case 7: {
                // vm != null, method com.brinevo.kcb.vm.SetVM.importFile
                com.brinevo.kcb.vm.SetVM vm = mVm;



                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.importFile();
                }
                break;
            }
            case 8: {
                // vm != null, method com.brinevo.kcb.vm.SetVM.export
                com.brinevo.kcb.vm.SetVM vm = mVm;



                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.export();
                }
                break;
            }
            // Reached from mboundView13 and needs no vm.
            case 9: {
                // null, method routing.AboutActions.showAbout
                routing.AboutActions.showAbout();
                break;
            }
            // Reached from mboundView14, which carries the last id.
            case 10: {
                // null, method com.brinevo.kcb.manager.CourseEditor.editStyle
                com.brinevo.kcb.manager.CourseEditor.editStyle();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
