/*
 * Implements the timetable binding for a layout whose only mapped view is the ViewPager2 at index
 * 0. No LiveData is observed (local field count 0), setVm only stores the model without requesting
 * a rebind, and executeBindings just clears the dirty flags. The view model is therefore held for
 * other code to read through getVm, not pushed into any view.
 */
package com.brinevo.kcb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brinevo.kcb.BindingVariableIds;
import com.brinevo.kcb.vm.TimeTableVM;

public class GxActivityTimetableBindingImpl extends GxActivityTimetableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GxActivityTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single-slot array: the ViewPager2 is the root itself, index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GxActivityTimetableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[0]
        );
    this.viewPager2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set; with no observed fields and a setVm that sets no bit,
        // nothing else marks this binding dirty.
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
    // No dirty bit, notifyPropertyChanged or rebind follows, so setting a model changes no view
    // here.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch means any field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
