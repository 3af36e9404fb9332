/*
 * Concrete binding for a lesson-time row. The constructor takes four views from mapBindings,
 * clears their binding tags and requests a full bind. setM stores a SchoolTimeData, sets a dirty
 * bit and schedules a rebind. executeBindings later copies the patch, timeStart and timeEnd
 * strings into the three TextViews. Every read and write of the dirty flags happens under the
 * object's lock.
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
import com.brinevo.kcb.data.SchoolTimeData;
import com.brinevo.kcb.vm.SetTimeVM;

/**
 * Binds one lesson-time row. The row's m is filled by the adapter through the item id. Dirty bits:
 * 0x1 m replaced, 0x2 vm replaced, 0x4 full rebind.
 */
public class GxActivityTimeSetItemBindingImpl extends GxActivityTimeSetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: every mapped view carries a binding tag, so mapBindings
        // fills slots 0 to 3 from the tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public GxActivityTimeSetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GxActivityTimeSetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setM((SchoolTimeData) variable);
        }
        else if (BindingVariableIds.vm == variableId) {
            setVm((SetTimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable SchoolTimeData M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the work to executeBindings on a later frame, so several setM calls
        // in a row produce one bind with the latest value.
        notifyPropertyChanged(BindingVariableIds.m);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setM that arrives during
            // the text writes sets a fresh bit and causes another bind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPatch = null;
        java.lang.String mTimeStart = null;
        java.lang.String mTimeEnd = null;
        SchoolTimeData m = mM;

        // 0x5 is m-changed plus full rebind. After construction the flags are 0x4, so the first
        // pass writes the texts even before any m arrives; with m still null, all three texts are
        // set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (m != null) {
                    // read m.patch
                    mPatch = m.getPatch();
                    // read m.timeStart
                    mTimeStart = m.getTimeStart();
                    // read m.timeEnd
                    mTimeEnd = m.getTimeEnd();
                }
            TextViewBindingAdapter.setText(this.mboundView1, mPatch);
            TextViewBindingAdapter.setText(this.tvStartTime, mTimeStart);
            TextViewBindingAdapter.setText(this.tvEndTime, mTimeEnd);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
