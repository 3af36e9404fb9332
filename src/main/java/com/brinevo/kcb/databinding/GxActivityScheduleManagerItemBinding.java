/*
 * Declares the typed binding for the gx_activity_schedule_manager_item layout. It exposes three of
 * the layout's views as public fields and one bindable Schedule, and a concrete subclass does the
 * actual binding. Each inflate overload ends in inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The forms that take no component fill in
 * DataBindingUtil's default component.
 */
package com.brinevo.kcb.databinding;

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

import com.brinevo.kcb.R;
import com.brinevo.kcb.data.entity.Schedule;

public abstract class GxActivityScheduleManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBtnDel;

  @NonNull
  public final TextView itemBtnUse;

  @NonNull
  public final LinearLayout itemEditName;

  /**
   * The schedule shown by this row. getM returns it as stored, so it is null until setM is called.
   */
  @Bindable
  protected Schedule mM;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its per-field observer
   * slots from it.
   */
  protected GxActivityScheduleManagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBtnDel, TextView itemBtnUse, LinearLayout itemEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBtnDel = itemBtnDel;
    this.itemBtnUse = itemBtnUse;
    this.itemEditName = itemEditName;
  }

  public abstract void setM(@Nullable Schedule schedule);

  @Nullable
  public Schedule getM() {
    return mM;
  }

  @NonNull
  public static GxActivityScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static GxActivityScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityScheduleManagerItemBinding>inflateInternal(inflater, R.layout.gx_activity_schedule_manager_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GxActivityScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityScheduleManagerItemBinding>inflateInternal(inflater, R.layout.gx_activity_schedule_manager_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout. The cast assumes the layout id resolves to this
   * binding type.
   */
  public static GxActivityScheduleManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityScheduleManagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GxActivityScheduleManagerItemBinding)bind(component, view, R.layout.gx_activity_schedule_manager_item);
  }
}
