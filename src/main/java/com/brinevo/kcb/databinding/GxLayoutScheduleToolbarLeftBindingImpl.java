/*
 * Implements the toolbar binding: the root LinearLayout gets a click listener that calls
 * AboutActions.onToolbarLeftClick, and the two TextViews show the lastEventLD and countDownLD
 * strings of the bound PlanVM. Changes are recorded as bits in mDirtyFlags by setVmPlan,
 * invalidateAll and the LiveData observers, then consumed by executeBindings, which refreshes only
 * the views whose bits are set. The two LiveData fields are watched through local observer slots 0
 * and 1, which are re-registered whenever the view model is read again.
 */
package com.brinevo.kcb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cc.module_frame.bind.BindingAdapters;
import com.brinevo.kcb.BR;
import com.brinevo.kcb.generated.callback.ViewClickCallback;
import com.brinevo.plan.vm.PlanVM;

import routing.AboutActions;

public class GxLayoutScheduleToolbarLeftBindingImpl extends GxLayoutScheduleToolbarLeftBinding implements ViewClickCallback.CallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // OnClick callback lambda
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored; this binding creates a single callback, so every click on the root
        // runs the same action.
        AboutActions.onToolbarLeftClick();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8, which on
     * its own still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GxLayoutScheduleToolbarLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into the bindings array at indices 0
        // to 2, which the private constructor then casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GxLayoutScheduleToolbarLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, matching the LiveData observer ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickCallback(this, 1);
        // Makes the first executeBindings attach the click listener and fill both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the vmPlan variable is accepted; any other id returns false without changing state.
        if (BR.vmPlan == variableId) {
            setVmPlan((PlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPlan(@Nullable PlanVM VmPlan) {
        this.mVmPlan = VmPlan;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model refreshes both
            // TextViews but does not set the click listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlanLastEventLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPlanCountDownLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlanLastEventLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlanLastEventLD, int fieldId) {
        // Only BR._all marks the field dirty; any other field id is ignored and the false result
        // means no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanCountDownLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlanCountDownLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmPlanCountDownLDGetValue = null;
        com.brinevo.plan.vm.PlanVM vmPlan = mVmPlan;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlanCountDownLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlanLastEventLD = null;
        java.lang.String javaLangStringVmPlanLastEventLDGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers lastEventLD, vmPlan and the initial bit; for example a lastEventLD
                // change sets only 0x1, which passes here but fails the 0xe check, so only the
                // first TextView is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vmPlan != null) {
                            // read vmPlan.lastEventLD
                            vmPlanLastEventLD = vmPlan.getLastEventLD();
                        }
                        // Called even when vmPlan is null, so slot 0 stops observing the previous
                        // view model's LiveData and follows the current one.
                        updateLiveDataRegistration(0, vmPlanLastEventLD);


                        // A null view model or LiveData leaves the text null, which setText shows
                        // as empty.
                        if (vmPlanLastEventLD != null) {
                            // read vmPlan.lastEventLD.getValue()
                            javaLangStringVmPlanLastEventLDGetValue = vmPlanLastEventLD.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vmPlan != null) {
                            // read vmPlan.countDownLD
                            vmPlanCountDownLD = vmPlan.getCountDownLD();
                        }
                        updateLiveDataRegistration(1, vmPlanCountDownLD);


                        if (vmPlanCountDownLD != null) {
                            // read vmPlan.countDownLD.getValue()
                            javaLangStringVmPlanCountDownLDGetValue = vmPlanCountDownLD.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, which only invalidateAll does, so the listener is not
            // re-attached on ordinary data changes.
            BindingAdapters.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmPlanLastEventLDGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmPlanCountDownLDGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmPlan.lastEventLD
        flag 1 (0x2L): vmPlan.countDownLD
        flag 2 (0x4L): vmPlan
        flag 3 (0x8L): null
    flag mapping end*/
}
