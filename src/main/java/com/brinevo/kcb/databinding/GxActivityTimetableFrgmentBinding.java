/*
 * Declares the data-binding class for the gx_activity_timetable_frgment layout, exposing two
 * ConstraintLayouts, an empty-state LinearLayout with its tip TextView, and a TimeTableVM
 * variable. The static inflate and bind overloads resolve to the library's inflateInternal or bind
 * for that layout id, with DataBindingUtil's default component filled in where none is given. A
 * generated subclass supplies setVm and the binding pass.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.TimeTableVM;

public abstract class GxActivityTimetableFrgmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout rootEmpty;

  @NonNull
  public final TextView tvEmptyTips;

  @Bindable
  protected TimeTableVM mVm;

  /**
   * The four views arrive already located by the subclass's mapBindings call; this constructor
   * only stores them.
   */
  protected GxActivityTimetableFrgmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout clHeader, LinearLayout rootEmpty,
      TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clHeader = clHeader;
    this.rootEmpty = rootEmpty;
    this.tvEmptyTips = tvEmptyTips;
  }

  public abstract void setVm(@Nullable TimeTableVM vm);

  /**
   * Returns the last model passed to setVm, or null if none was set.
   */
  public TimeTableVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityTimetableFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityTimetableFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimetableFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is created detached from any container.
    return ViewDataBinding.<GxActivityTimetableFrgmentBinding>inflateInternal(inflater, R.layout.gx_activity_timetable_frgment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GxActivityTimetableFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimetableFrgmentBinding>inflateInternal(inflater, R.layout.gx_activity_timetable_frgment, parent, attachToParent, component);
  }

  /**
   * Delegates with the default component. Binding a view from another layout fails in the library
   * lookup or in the cast below.
   */
  public static GxActivityTimetableFrgmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityTimetableFrgmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GxActivityTimetableFrgmentBinding)bind(component, view, R.layout.gx_activity_timetable_frgment);
  }
}
