/*
 * An abstract base for one time row's binding. It holds the three views that code reaches by name
 * and the three bindable variables, while the Impl subclass supplies the setters and updates the
 * views. The static inflate and bind methods create the binding from a LayoutInflater or from an
 * already inflated view. The overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brinevo.kcb.data.CourseData;

/**
 * Binding for one time row of the add/edit course screen: m is the row's CourseData, p its position and isEdit the screen's mode.
 */
public abstract class GxActivityAddScheduleItemAddtimeBinding extends ViewDataBinding {
  /**
   * These views are exposed by name; the subclass fills them from bindings[2], [4] and [7].
   */
  @NonNull
  public final LinearLayout btnPatch;

  @NonNull
  public final LinearLayout btnWeeks;

  @NonNull
  public final TextView tvDelete;

  /**
   * These hold the last values given to the setters; the getters return them unchanged and may
   * return null.
   */
  @Bindable
  protected CourseData mM;

  @Bindable
  protected Integer mP;

  @Bindable
  protected Boolean mIsEdit;

  /**
   * _localFieldCount is how many observable slots the subclass uses; the Impl passes 1, for m.
   */
  protected GxActivityAddScheduleItemAddtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPatch,
      LinearLayout btnWeeks,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatch = btnPatch;
    this.btnWeeks = btnWeeks;
    this.tvDelete = tvDelete;
  }

  public abstract void setM(@Nullable CourseData m);

  @Nullable
  public CourseData getM() {
    return mM;
  }

  public abstract void setP(@Nullable Integer p);

  @Nullable
  public Integer getP() {
    return mP;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * row.
   */
  @NonNull
  public static GxActivityAddScheduleItemAddtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleItemAddtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityAddScheduleItemAddtimeBinding>inflateInternal(inflater, R.layout.gx_activity_add_schedule_item_addtime, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a parent.
   */
  @NonNull
  public static GxActivityAddScheduleItemAddtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleItemAddtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityAddScheduleItemAddtimeBinding>inflateInternal(inflater, R.layout.gx_activity_add_schedule_item_addtime, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from gx_activity_add_schedule_item_addtime; the binding
   * class is looked up by that layout id through the app's mapper.
   */
  public static GxActivityAddScheduleItemAddtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityAddScheduleItemAddtimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxActivityAddScheduleItemAddtimeBinding)bind(component, view, R.layout.gx_activity_add_schedule_item_addtime);
  }
}
