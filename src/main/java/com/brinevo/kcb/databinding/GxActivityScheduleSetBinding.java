/*
 * Declares the typed binding for the gx_activity_schedule_set layout. It exposes four views as
 * public fields and a bindable SetVM, and a concrete subclass does the binding. The inflate and
 * bind overloads resolve the same way as in the other bindings here, ending in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.SetVM;

public abstract class GxActivityScheduleSetBinding extends ViewDataBinding {
  /**
   * btnPatch and btnWeeks get debounced click listeners in the subclass. The two check boxes below
   * get no listener or value there, so any handling of them goes through these references.
   */
  @NonNull
  public final LinearLayout btnPatch;

  @NonNull
  public final LinearLayout btnWeeks;

  @NonNull
  public final CheckBox cbMoreUI;

  @NonNull
  public final CheckBox cbSundayFirst;

  /**
   * The screen's view model. It is null until setVm, and the subclass reads it both when binding
   * and at click time.
   */
  @Bindable
  protected SetVM mVm;

  /**
   * The subclass passes 1 here, giving one slot for the observed vm.data.
   */
  protected GxActivityScheduleSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPatch, LinearLayout btnWeeks, CheckBox cbMoreUI,
      CheckBox cbSundayFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatch = btnPatch;
    this.btnWeeks = btnWeeks;
    this.cbMoreUI = cbMoreUI;
    this.cbSundayFirst = cbSundayFirst;
  }

  public abstract void setVm(@Nullable SetVM vm);

  @Nullable
  public SetVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityScheduleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attachToRoot false, so the caller attaches the root view.
   */
  @Deprecated
  @NonNull
  public static GxActivityScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityScheduleSetBinding>inflateInternal(inflater, R.layout.gx_activity_schedule_set, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GxActivityScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityScheduleSetBinding>inflateInternal(inflater, R.layout.gx_activity_schedule_set, root, attachToRoot, component);
  }

  public static GxActivityScheduleSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityScheduleSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxActivityScheduleSetBinding)bind(component, view, R.layout.gx_activity_schedule_set);
  }
}
