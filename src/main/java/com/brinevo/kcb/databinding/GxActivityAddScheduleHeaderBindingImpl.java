/*
 * The add-course header binding keeps three variables and observes the course and the view model's
 * LiveData through two local slots. Setters and observer callbacks only set dirty bits and
 * schedule a rebind. executeBindings then copies and clears the bits and redoes each group of
 * views whose bits are set. Text edits flow back into the course through three inverse listeners,
 * and the swatch click reaches the view model through mCallback1.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.data.CourseData;
import com.brinevo.kcb.generated.callback.ViewClickCallback;
import com.brinevo.kcb.vm.AddTimeTableVM;

import java.util.List;

/**
 * Binds the course header: name, teacher, remark (two-way into m), the colour swatch (click →
 * vm.showColor()) and the list of existing courses (adapterColor fed by vm.alreadyHaveListLD).
 * Dirty bits: 0x1 m replaced or changed (slot 0), 0x2 vm.alreadyHaveListLD (slot 1),
 * 0x4 adapterColor, 0x8 vm, 0x10 full rebind.
 */
public class GxActivityAddScheduleHeaderBindingImpl extends GxActivityAddScheduleHeaderBinding implements ViewClickCallback.CallbackListener {

    /**
     * Both are null because the layout has no included layouts and no views held only by id, so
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
    /**
     * Each mboundViewN is bindings[N]; index 1 is etCourseName, which the superclass holds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final com.cc.module_tools.views.RoundTextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    /**
     * A single click listener instance, created once in the constructor and attached on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Runs when the course name field's text changes and copies the text into m.name; when m is
     * null, the edit is kept only in the view.
     */
    private InverseBindingListener etCourseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCourseName);
            CourseData m = mM;
            if ((m) != (null)) {
                m.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the teacher field, writing into m.teacher.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            CourseData m = mM;
            if ((m) != (null)) {
                m.setTeacher(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the remark field, writing into m.remark.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            CourseData m = mM;
            if ((m) != (null)) {
                m.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public GxActivityAddScheduleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views, bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GxActivityAddScheduleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for m and slot 1 for vm.alreadyHaveListLD.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            );
        // Each view's binding tag is cleared once mapBindings has located the view.
        this.etCourseName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.cc.module_tools.views.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this
        // layout has only one click.
        mCallback1 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed: 0x10 alone makes every block of
                // executeBindings run, because each mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout includes no child bindings, so pending work is only this binding's own
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // m is filled under item (6), not m (3); setVariable(BindingVariableIds.m, x) returns
        // false and leaves m unchanged.
        if (BindingVariableIds.item == variableId) {
            setM((CourseData) variable);
        }
        else if (BindingVariableIds.adapterColor == variableId) {
            setAdapterColor((BaseQuickAdapter) variable);
        }
        else if (BindingVariableIds.vm == variableId) {
            setVm((AddTimeTableVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable CourseData M) {
        // Registering before storing moves slot 0's observer to the new course, so its
        // notifications arrive at case 0 of onFieldChange; null leaves the slot empty.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.m);
        super.requestRebind();
    }

    @Override
    public void setAdapterColor(@Nullable BaseQuickAdapter AdapterColor) {
        // adapterColor is not observed; only replacing it sets 0x4.
        this.mAdapterColor = AdapterColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.adapterColor);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AddTimeTableVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeM((CourseData) object, fieldId);
            case 1 :
                return onChangeVmAlreadyHaveListLD((MutableLiveData<List<CourseData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(CourseData M, int fieldId) {
        // Any other property id returns false and leaves the header as it is.
        if (fieldId == BindingVariableIds._all || fieldId == BindingVariableIds.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlreadyHaveListLD(MutableLiveData<List<CourseData>> VmAlreadyHaveListLD, int fieldId) {
        // A LiveData change arrives as _all; any other id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        java.lang.String mTeacher = null;
        java.lang.String mRemark = null;
        java.lang.String mColor = null;
        CourseData m = mM;
        BaseQuickAdapter adapterColor = mAdapterColor;
        AddTimeTableVM vm = mVm;
        MutableLiveData<List<CourseData>> vmAlreadyHaveListLD = null;
        List<CourseData> vmAlreadyHaveListLDGetValue = null;

        // 0x11 means m changed or a full rebind. When m is null, all four values stay null, so the
        // fields are cleared and the swatch gets a null colour.
        if ((dirtyFlags & 0x11L) != 0) {
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.teacher
                    mTeacher = m.getTeacher();
                    // read m.remark
                    mRemark = m.getRemark();
                    // read m.color
                    mColor = m.getColor();
                }
            TextViewBindingAdapter.setText(this.etCourseName, mName);
            TextViewBindingAdapter.setText(this.mboundView2, mTeacher);
            TextViewBindingAdapter.setText(this.mboundView3, mRemark);
            com.cc.module_tools.views.RoundTextView.setRotColor(this.mboundView4, mColor);
        }
        // 0x14 means adapterColor changed or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setAdapter(adapterColor);
        }
        // 0x1e covers the list, adapterColor, vm and a full rebind, so the list is resubmitted
        // whenever any of its inputs changes. Example: setAdapterColor sets 0x4; because 0x4 &
        // 0x14 is non-zero the adapter is attached, and because 0x4 & 0x1e is non-zero the current
        // list is submitted to it.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (vm != null) {
                    // read vm.alreadyHaveListLD
                    vmAlreadyHaveListLD = vm.getAlreadyHaveListLD();
                }
                // Slot 1 is re-pointed at the current vm's LiveData on each pass; when vm is null,
                // the slot is emptied and no list is read.
                updateLiveDataRegistration(1, vmAlreadyHaveListLD);
                if (vmAlreadyHaveListLD != null) {
                    vmAlreadyHaveListLDGetValue = vmAlreadyHaveListLD.getValue();
                }
                // When there is no adapter, the list is read but not shown.
                if (adapterColor != null) {
                    adapterColor.submitList(vmAlreadyHaveListLDGetValue);
                }
        }
        // The watchers and the click listener are attached only on a full rebind, that is, after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCourseName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCourseNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AddTimeTableVM vm = mVm;
        if ((vm) != (null)) {
            vm.showColor();
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
