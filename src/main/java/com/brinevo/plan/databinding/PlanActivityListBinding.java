/*
 * Binds the plan_activity_list layout to code, with PlanActivityListBindingImpl as the concrete
 * class. It exposes the top card's itemRoot and its two text views, and keeps a BQBAdapter and a
 * PlanVM as bindable variables. The abstract setters store these variables and schedule a rebind,
 * which updates the views from the model. The static factories inflate or attach
 * plan_activity_list and return the binding typed as this class.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.base.adapter.BQBAdapter;
import com.brinevo.plan.R;
import com.brinevo.plan.vm.PlanVM;

public abstract class PlanActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView itemTvDay;

  @NonNull
  public final TextView itemTvTitle;

  @Bindable
  protected BQBAdapter mAdapter;

  @Bindable
  protected PlanVM mVm;

  /**
   * Receives itemRoot and the two text views, which the subclass has already cast from its
   * tagged-view array, and stores them as final fields.
   */
  protected PlanActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, TextView itemTvDay, TextView itemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.itemTvDay = itemTvDay;
    this.itemTvTitle = itemTvTitle;
  }

  /**
   * The implementation stores the adapter and marks only the adapter bit dirty, so the next rebind
   * touches just the RecyclerView adapter.
   */
  public abstract void setAdapter(@Nullable BQBAdapter Adapter);

  /**
   * The implementation marks the vm bit, so the next rebind re-reads every LiveData value of the
   * new model.
   */
  public abstract void setVm(@Nullable PlanVM Vm);

  @Nullable
  public BQBAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public PlanVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlanActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload does the actual inflation of
    // plan_activity_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PlanActivityListBinding>inflateInternal(inflater, R.layout.plan_activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanActivityListBinding>inflateInternal(inflater, R.layout.plan_activity_list, null, false, component);
  }

  @Deprecated
  public static PlanActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of plan_activity_list; the returned binding is cast to this
    // type.
    return (PlanActivityListBinding)bind(component, view, R.layout.plan_activity_list);
  }
}
