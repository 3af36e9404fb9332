/*
 * Declares the data-binding type for the gx_fragment_schedule layout: it exposes the ViewPager2
 * child and holds a TimeTableVM that subclasses assign through setVm. Every static inflate and
 * bind helper routes through ViewDataBinding with R.layout.gx_fragment_schedule, which creates the
 * implementation mapped to that layout. The non-deprecated overloads only add DataBindingUtil's
 * default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.TimeTableVM;

public abstract class GxFragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected TimeTableVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; it is
   * forwarded unchanged, together with the already-found ViewPager2.
   */
  protected GxFragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so the implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable TimeTableVM Vm);

  @Nullable
  public TimeTableVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxFragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is forwarded as the binding component for any binding adapters
    // that require one.
    return ViewDataBinding.<GxFragmentScheduleBinding>inflateInternal(inflater, R.layout.gx_fragment_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GxFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxFragmentScheduleBinding>inflateInternal(inflater, R.layout.gx_fragment_schedule, null, false, component);
  }

  @Deprecated
  public static GxFragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID; the cast narrows it to this
    // type.
    return (GxFragmentScheduleBinding)bind(component, view, R.layout.gx_fragment_schedule);
  }
}
