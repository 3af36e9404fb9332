/*
 * Binds the plan_activity_count_down_add layout to code. The constructor stores the layout's check
 * box and two text views. The adapterColor and vm variables sit in protected fields, which
 * concrete subclasses fill through the abstract setters. The static factories either inflate the
 * layout or attach to an existing view, and return the matching binding. Callers obtain a binding
 * first and then set the variables, so the layout's expressions have values to read.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.base.adapter.BQBAdapter;
import com.brinevo.plan.R;
import com.brinevo.plan.vm.CountDownEditVM;

public abstract class PlanActivityCountDownAddBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSundayFirst;

  @NonNull
  public final TextView itemTvDay;

  @NonNull
  public final TextView itemTvTitle;

  @Bindable
  protected BQBAdapter mAdapterColor;

  @Bindable
  protected CountDownEditVM mVm;

  /**
   * Receives views the concrete subclass has already located and keeps them as final fields. The
   * local field count is handed to the base class, which sizes its observer slots from it.
   */
  protected PlanActivityCountDownAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSundayFirst, TextView itemTvDay, TextView itemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSundayFirst = cbSundayFirst;
    this.itemTvDay = itemTvDay;
    this.itemTvTitle = itemTvTitle;
  }

  /**
   * Implementations store the value in mAdapterColor and schedule a rebind; null is accepted.
   */
  public abstract void setAdapterColor(@Nullable BQBAdapter AdapterColor);

  public abstract void setVm(@Nullable CountDownEditVM Vm);

  @Nullable
  public BQBAdapter getAdapterColor() {
    return mAdapterColor;
  }

  @Nullable
  public CountDownEditVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlanActivityCountDownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this behaves like the deprecated four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityCountDownAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityCountDownAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityCountDownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_activity_count_down_add. When attachToRoot is true the new view is added to
    // root; otherwise root only supplies layout parameters and may be null.
    return ViewDataBinding.<PlanActivityCountDownAddBinding>inflateInternal(inflater, R.layout.plan_activity_count_down_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityCountDownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanActivityCountDownAddBinding>inflateInternal(inflater, R.layout.plan_activity_count_down_add, null, false, component);
  }

  @Deprecated
  public static PlanActivityCountDownAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for the view, so the view is expected to be
    // the root of this layout.
    return (PlanActivityCountDownAddBinding)bind(component, view, R.layout.plan_activity_count_down_add);
  }
}
