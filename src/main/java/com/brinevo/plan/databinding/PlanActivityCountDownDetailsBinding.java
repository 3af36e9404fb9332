/*
 * Binds the plan_activity_count_down_details layout to code. It exposes the image view
 * imgAdDismiss, the LinearLayout main and the FrameLayout rootAd, and keeps one bindable
 * CountDownDetailsVM. Concrete subclasses implement setVm, which stores the model and schedules a
 * rebind. The static inflate and bind factories all resolve to plan_activity_count_down_details,
 * and the non-deprecated ones pass the default binding component.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.plan.R;
import com.brinevo.plan.vm.CountDownDetailsVM;

public abstract class PlanActivityCountDownDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdDismiss;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout rootAd;

  @Bindable
  protected CountDownDetailsVM mVm;

  /**
   * Receives the three views already found by the concrete subclass and stores them unchanged. The
   * base class gets the observer slot count.
   */
  protected PlanActivityCountDownDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdDismiss, LinearLayout main, FrameLayout rootAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdDismiss = imgAdDismiss;
    this.main = main;
    this.rootAd = rootAd;
  }

  /**
   * Implementations store the model in mVm and request a rebind; passing null clears it.
   */
  public abstract void setVm(@Nullable CountDownDetailsVM Vm);

  @Nullable
  public CountDownDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlanActivityCountDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload, so both
    // create the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityCountDownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityCountDownDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityCountDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // not yet in the hierarchy.
    return ViewDataBinding.<PlanActivityCountDownDetailsBinding>inflateInternal(inflater, R.layout.plan_activity_count_down_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityCountDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<PlanActivityCountDownDetailsBinding>inflateInternal(inflater, R.layout.plan_activity_count_down_details, null, false, component);
  }

  @Deprecated
  public static PlanActivityCountDownDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of plan_activity_count_down_details; the result is cast to this
    // binding type.
    return (PlanActivityCountDownDetailsBinding)bind(component, view, R.layout.plan_activity_count_down_details);
  }
}
