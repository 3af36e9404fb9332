/*
 * Declares the data-binding class for the gx_activity_timetable layout, which exposes its
 * ViewPager2 and a TimeTableVM variable. The static inflate and bind methods all end in the
 * library's inflateInternal or bind for that one layout id; the overloads without a component fill
 * in DataBindingUtil's default component. The concrete subclass implements setVm and the binding
 * pass.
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

public abstract class GxActivityTimetableBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Kept protected so subclasses set it through setVm; getVm returns it as stored, or null before
   * any assignment.
   */
  @Bindable
  protected TimeTableVM mVm;

  protected GxActivityTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  public abstract void setVm(@Nullable TimeTableVM vm);

  public TimeTableVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent, so parent must then be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ViewDataBinding.<GxActivityTimetableBinding>inflateInternal(inflater, R.layout.gx_activity_timetable, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GxActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimetableBinding>inflateInternal(inflater, R.layout.gx_activity_timetable, parent, attachToParent, component);
  }

  public static GxActivityTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if view was inflated from a different layout whose binding is
    // not this type.
    return (GxActivityTimetableBinding)bind(component, view, R.layout.gx_activity_timetable);
  }
}
