/*
 * Connects the about-we screen's five tappable rows to their actions. The constructor maps the
 * inflated tree into eight slots and keeps the six tagged containers. It then creates five click
 * listeners, numbered 1 to 5, and each of them routes back into _internalCallbackOnClick.
 * invalidateAll sets the all-bindings bit and asks for a rebind, and executeBindings then attaches
 * every listener with debouncing. Four rows call static AboutActions methods, and the fifth asks
 * the shared view model to check the version. Dirty bits are read and cleared under the instance
 * lock, so a bit set by another thread is not lost between the read and the reset.
 */
package com.brinevo.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.base.vm.BaseVM;
import com.cc.module_frame.base.vm.SharedVM;
import com.cc.module_frame.bind.BindingAdapters;
import com.cc.module_tools.views.MyFrameLayout;
import com.cc.module_tools.views.MyLinearLayout;
import com.brinevo.common.BindingVariables;
import com.brinevo.common.R;
import com.brinevo.common.generated.callback.CallbackClickListener;

import routing.AboutActions;

public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding implements CallbackClickListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones: slot 6
        // for the logo and slot 7 for the version text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.tv_versions, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MyLinearLayout mboundView1;
    @NonNull
    private final MyLinearLayout mboundView2;
    @NonNull
    private final MyLinearLayout mboundView3;
    @NonNull
    private final MyLinearLayout mboundView4;
    @NonNull
    private final MyFrameLayout mboundView5;

    // OnClickListener Callbacks
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    // dirty flags: 0x2L = vmShared, 0x4L = all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutWeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 hold the tagged views, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutWeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the view carried for mapping, so the tag is free for other code to
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MyFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new CallbackClickListener(this, 4);
        mCallback6 = new CallbackClickListener(this, 5);
        mCallback3 = new CallbackClickListener(this, 2);
        mCallback4 = new CallbackClickListener(this, 3);
        mCallback2 = new CallbackClickListener(this, 1);
        // Sets the all-bindings bit, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Unknown ids return false, which tells the caller this layout has no such variable.
            if (BindingVariables.vmShared == variableId) {
                setVmShared((SharedVM) variable);
            }
            else if (BindingVariables.vm == variableId) {
                setVm((BaseVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies observers of vmShared. executeBindings acts only on 0x4, so this
     * rebind attaches nothing new; the click handler reads the field when the tap happens.
     */
    public void setVmShared(@Nullable SharedVM VmShared) {
        this.mVmShared = VmShared;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vmShared);
        super.requestRebind();
    }
    /**
     * Neither executeBindings nor the click handler reads mVm, so the value is only stored, with
     * no dirty bit and no rebind.
     */
    public void setVm(@Nullable BaseVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClickWithDebouncing(this.mboundView1, mCallback2);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView2, mCallback3);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView3, mCallback4);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView4, mCallback5);
            BindingAdapters.setOnClickWithDebouncing(this.mboundView5, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from mCallback5, which is attached to mboundView4.
            case 4: {
                AboutActions.onFourthRowClick();
                break;
            }
            case 5: {
                // localize variables for thread safety
                SharedVM VmShared = mVmShared;
                if (VmShared != null) {
                    VmShared.chackVersion(true);
                }
                break;
            }
            case 2: {
                AboutActions.onSecondRowClick();
                break;
            }
            case 3: {
                AboutActions.onThirdRowClick();
                break;
            }
            // Id 1 is mCallback2, attached to mboundView1, the first row.
            case 1: {
                AboutActions.onFirstRowClick();
                break;
            }
            // Ids outside 1 to 5 are ignored.
            default: {
                break;
            }
        }
    }
}
