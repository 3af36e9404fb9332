/*
 * Declares the data-binding type for the gx_item_schedule_color_text layout, which holds one
 * CourseData that the implementation renders. Its static helpers inflate or bind through
 * ViewDataBinding with this layout's ID, and use DataBindingUtil's default component when none is
 * given. No views are exposed as fields; the implementation keeps the root view privately.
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
import com.brinevo.kcb.data.CourseData;

public abstract class GxItemScheduleColorTextBinding extends ViewDataBinding {
  @Bindable
  protected CourseData mM;

  protected GxItemScheduleColorTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can register observation and mark the binding dirty when the course
   * changes.
   */
  public abstract void setM(@Nullable CourseData M);

  @Nullable
  public CourseData getM() {
    return mM;
  }

  @NonNull
  public static GxItemScheduleColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxItemScheduleColorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxItemScheduleColorTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxItemScheduleColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; component may be null and is
    // forwarded to binding adapters.
    return ViewDataBinding.<GxItemScheduleColorTextBinding>inflateInternal(inflater, R.layout.gx_item_schedule_color_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GxItemScheduleColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxItemScheduleColorTextBinding>inflateInternal(inflater, R.layout.gx_item_schedule_color_text, null, false, component);
  }

  @Deprecated
  public static GxItemScheduleColorTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout ID; the cast narrows it to this
    // type.
    return (GxItemScheduleColorTextBinding)bind(component, view, R.layout.gx_item_schedule_color_text);
  }
}
