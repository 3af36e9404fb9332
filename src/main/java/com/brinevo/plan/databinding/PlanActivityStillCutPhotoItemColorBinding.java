/*
 * Typed handle for one colour cell. It holds the ColorData item the cell shows and the factories
 * that create or attach the cell's binding. The short factories supply the default binding
 * component to the longer overloads, which give the cell layout to the data-binding runtime. That
 * runtime builds the concrete subclass, whose setItem stores the item and schedules the views'
 * update.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.plan.R;
import com.brinevo.plan.data.ColorData;

/**
 * Binding for plan_activity_still_cut_photo_item_color, one cell of the theme-colour grid.
 */
public abstract class PlanActivityStillCutPhotoItemColorBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; while null, the subclass draws a light grey swatch with neither
   * the mark nor the plus shown.
   */
  @Bindable
  protected ColorData mItem;

  /**
   * The cell exposes no views by id; the subclass reaches its four views by position.
   */
  protected PlanActivityStillCutPhotoItemColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every call, even with the same item, schedules a full refresh of the swatch, mark and plus.
   */
  public abstract void setItem(@Nullable ColorData Item);

  @Nullable
  public ColorData getItem() {
    return mItem;
  }

  @NonNull
  public static PlanActivityStillCutPhotoItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityStillCutPhotoItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityStillCutPhotoItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityStillCutPhotoItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root as part of inflation.
    return ViewDataBinding.<PlanActivityStillCutPhotoItemColorBinding>inflateInternal(inflater, R.layout.plan_activity_still_cut_photo_item_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityStillCutPhotoItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned cell has no parent, so the caller attaches it; until then its root gets no
    // layout params from a parent.
    return ViewDataBinding.<PlanActivityStillCutPhotoItemColorBinding>inflateInternal(inflater, R.layout.plan_activity_still_cut_photo_item_color, null, false, component);
  }

  @Deprecated
  public static PlanActivityStillCutPhotoItemColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanActivityStillCutPhotoItemColorBinding)bind(component, view, R.layout.plan_activity_still_cut_photo_item_color);
  }
}
