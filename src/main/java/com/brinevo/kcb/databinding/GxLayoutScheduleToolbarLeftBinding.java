/*
 * Declares the typed binding for the schedule toolbar's left layout, exposing a PlanVM variable
 * whose setter is left to the subclass. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout id, using the default binding component when none is given.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.R;
import com.brinevo.plan.vm.PlanVM;

public abstract class GxLayoutScheduleToolbarLeftBinding extends ViewDataBinding {
  /**
   * Read by getVmPlan; the subclass's setVmPlan assigns it and also schedules a rebind, so writing
   * the field directly would not refresh the views.
   */
  @Bindable
  protected PlanVM mVmPlan;

  protected GxLayoutScheduleToolbarLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GxLayoutScheduleToolbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxLayoutScheduleToolbarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxLayoutScheduleToolbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<GxLayoutScheduleToolbarLeftBinding>inflateInternal(inflater, R.layout.gx_layout_schedule_toolbar_left, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GxLayoutScheduleToolbarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxLayoutScheduleToolbarLeftBinding>inflateInternal(inflater, R.layout.gx_layout_schedule_toolbar_left, root, attachToRoot, component);
  }

  public static GxLayoutScheduleToolbarLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxLayoutScheduleToolbarLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, rather than inflating a new one.
    return (GxLayoutScheduleToolbarLeftBinding) ViewDataBinding.bind(component, view, R.layout.gx_layout_schedule_toolbar_left);
  }

  @Nullable
  public PlanVM getVmPlan() {
    return mVmPlan;
  }

  public abstract void setVmPlan(@Nullable PlanVM vmPlan);
}
