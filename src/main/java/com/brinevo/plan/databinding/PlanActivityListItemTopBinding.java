/*
 * Typed handle for the list's top row layout, which carries no data. It holds no views or
 * variables and only offers the usual factories. The one- and three-argument factories fill in the
 * default binding component and defer to overloads that pass the layout resource to the
 * data-binding runtime. That runtime creates the concrete subclass. bind instead wraps a view
 * already inflated from this layout.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.plan.R;

/**
 * Binding for plan_activity_list_item_top; it binds no variables.
 */
public abstract class PlanActivityListItemTopBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected PlanActivityListItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlanActivityListItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityListItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityListItemTopBinding bind(@NonNull View view) {
    // Wraps an existing view of plan_activity_list_item_top rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityListItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanActivityListItemTopBinding>inflateInternal(inflater, R.layout.plan_activity_list_item_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityListItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanActivityListItemTopBinding>inflateInternal(inflater, R.layout.plan_activity_list_item_top, null, false, component);
  }

  @Deprecated
  public static PlanActivityListItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanActivityListItemTopBinding)bind(component, view, R.layout.plan_activity_list_item_top);
  }
}
