/*
 * Implements the fragment-layout binding: ids listed in sViewsWithIds tell mapBindings which slot
 * each child lands in, and the constructor hands those slots to the base class fields. The root
 * FrameLayout takes slot 0. No LiveData is observed, setVm only stores the model, and
 * executeBindings just clears the dirty flags, so binding changes no view.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.TimeTableVM;

public class GxActivityTimetableFrgmentBindingImpl extends GxActivityTimetableFrgmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array: 1 rootEmpty, 2 tvEmptyTips, 3 cl, 4
    // clHeader.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_empty, 1);
    sViewsWithIds.put(R.id.tv_empty_tips, 2);
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.cl_header, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GxActivityTimetableFrgmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GxActivityTimetableFrgmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor, not slot order, so slot 3 goes to cl and
    // slot 1 to rootEmpty.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; setVm marks nothing, so only this call and the initial state
        // create pending work.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BindingVariableIds.vm == variableId) {
          setVm((TimeTableVM) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable TimeTableVM Vm) {
    // Only stores the model; no dirty bit or rebind follows, so the views are unaffected by it.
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
    // Clearing the flags is all the pass does, after which hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
