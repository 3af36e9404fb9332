/*
 * Turns one ColorData into the state of a colour cell: the swatch's tint, whether the selection
 * mark shows, and whether the plus shows. setItem sets bit 0x1 and invalidateAll sets 0x2, and
 * each asks for a rebind. executeBindings then takes and clears the flags under the lock. If
 * either bit is set, it reads the item once and writes all three views together. A null item gives
 * the defaults: a light grey tint with both marks hidden.
 */
package com.brinevo.plan.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cc.module_frame.bind.BindingAdapters;
import com.brinevo.plan.BR;
import com.brinevo.plan.data.ColorData;

/**
 * Binds one colour cell: the swatch tinted with item.color (grey while the custom cell has no colour
 * yet), the mark shown when item.select, the "+" shown on the custom (colorPicker) cell. Dirty bits:
 * 0x1 item, 0x2 full rebind.
 */
public class PlanActivityStillCutPhotoItemColorBindingImpl extends PlanActivityStillCutPhotoItemColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of the four views needs an id; they are found by their order in the layout, slots 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PlanActivityStillCutPhotoItemColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the cell frame, the swatch view, the mark image and the plus text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanActivityStillCutPhotoItemColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the full-rebind bit recomputes everything anyway.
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
        if (BR.item == variableId) {
            setItem((ColorData) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than item, leaving the cell unchanged.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ColorData Item) {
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
        ColorData item = mItem;
        // Defaults below are what a null item produces: 0 here is replaced by Color.LTGRAY, and
        // both marks stay false.
        int itemColorEmptyGreyColorParseColorItemColor = 0;
        boolean itemSelect = false;
        boolean itemColorPicker = false;

        // Either bit triggers the same full recompute, so the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemColor = null;
            if ((item) != (null)) {
                // read item.color, item.select, item.colorPicker
                itemColor = item.getColor();
                itemSelect = item.getSelect();
                itemColorPicker = item.getColorPicker();
            }
            // read (item.color == null || item.color.isEmpty()) ? Color.LTGRAY : Color.parseColor(item.color)
            itemColorEmptyGreyColorParseColorItemColor = ((itemColor) == (null) || itemColor.isEmpty()) ? (Color.LTGRAY) : (Color.parseColor(itemColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the swatch keeps
            // its own background.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(itemColorEmptyGreyColorParseColorItemColor));
            }
            // Both visibilities are written on every pass, so a recycled cell given a new item
            // never keeps the old mark or plus.
            BindingAdapters.setVisible(this.mboundView2, itemSelect);
            BindingAdapters.setVisible(this.mboundView3, itemColorPicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
