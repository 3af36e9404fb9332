/*
 * Concrete add-schedule binding. The constructor maps the inflated tree into a three-slot array,
 * stores the root and list views, clears their binding tags and marks the binding dirty.
 * executeBindings then configures rv's layout manager whenever the 0x2 flag is set. The vm is only
 * stored: setting it marks no flag, so it never triggers a rebind. With zero observed fields,
 * onFieldChange has nothing to react to, and mDirtyFlags is always read and written under the
 * instance lock.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.module_frame.bind.RecyclerViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.AddTimeTableVM;

public class GxActivityAddScheduleBindingImpl extends GxActivityAddScheduleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Only fab_add is found by id, into slot 2; slots 0 and 1 (the root FrameLayout and rv) come
    // from binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fab_add, 2);
  }

  public GxActivityAddScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a flag set after this point waits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Passes only fixed arguments and no vm values, so each pass configures rv the same way.
    if ((dirtyFlags & 0x2L) != 0) {
        RecyclerViewBindingAdapter.bindLayoutManager(this.rv, false, 0, false, 0, 0, false, false, 0, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell this layout declares no such variable.
    if (BindingVariableIds.vm == variableId) {
      setVm((AddTimeTableVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AddTimeTableVM Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private GxActivityAddScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // Runs last, after the views are stored and tags cleared, so the scheduled pass sees a
    // complete binding; it sets the flags to exactly 0x2 and requests the first rebind.
    invalidateAll();
  }
}
