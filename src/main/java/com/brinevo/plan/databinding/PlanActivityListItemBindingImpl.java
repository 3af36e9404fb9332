/*
 * Wires one countdown row so that a debounced click on its root opens the details of whichever
 * CountDown is bound when the click arrives. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2; each asks for a rebind. executeBindings then takes and clears the
 * flags under the lock. Only the full-rebind bit does work: it attaches the click listener. Item
 * changes need no view updates, because the listener reads mItem at click time.
 */
package com.brinevo.plan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.bind.BindingAdapters;
import com.brinevo.plan.BR;
import com.brinevo.plan.R;
import com.brinevo.plan.data.entity.CountDown;
import com.brinevo.plan.generated.callback.OnClickCallback;

import database.CountDownNavigator;

/**
 * Binds one countdown row: a click on the row opens that countdown's details. Dirty bits: 0x1 item,
 * 0x2 full rebind.
 */
public class PlanActivityListItemBindingImpl extends PlanActivityListItemBinding implements OnClickCallback.CallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its slot in the bindings array: 1 is the day container, 2 the
        // day text, 3 the title; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_day_num, 1);
        sViewsWithIds.put(R.id.item_tv_day, 2);
        sViewsWithIds.put(R.id.item_tv_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PlanActivityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanActivityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root so the view can later be
        // mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        // Makes the first pass attach the click listener even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending item bit is dropped; that loses nothing
                // because bit 0x2 rebinds everything.
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell this layout has no such variable.
        if (BR.item == variableId) {
            setItem((CountDown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CountDown Item) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone does nothing here. Example: setItem on a recycled row leaves flags at 0x1,
        // this pass skips, and the next click opens the new item because the listener reads mItem.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClickWithDebouncing(this.mboundView0, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // CountDownNavigator.openDetails(item.id); ignored while item is null.
        CountDown item = mItem;
        // A row clicked before any item is set, or after setItem(null), does nothing.
        if ((item) != (null)) {
            CountDownNavigator.openDetails(item.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
