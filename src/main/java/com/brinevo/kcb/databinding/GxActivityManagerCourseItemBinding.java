/*
 * Declares the binding for one course row, which holds a single bindable CourseData in mM. The
 * concrete subclass implements setM and observes the course object. The static inflate overloads
 * resolve R.layout.gx_activity_manager_course_item through ViewDataBinding, and the bind overloads
 * cast the binding that ViewDataBinding returns for an existing view. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class GxActivityManagerCourseItemBinding extends ViewDataBinding {
  /**
   * Written only through setM; getM returns it unchanged, and it may be null.
   */
  @Bindable
  protected CourseData mM;

  protected GxActivityManagerCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable CourseData M);

  @Nullable
  public CourseData getM() {
    return mM;
  }

  @NonNull
  public static GxActivityManagerCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityManagerCourseItemBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityManagerCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row root gets no layout parameters from a container.
    return ViewDataBinding.<GxActivityManagerCourseItemBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course_item, null, false, component);
  }

  public static GxActivityManagerCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityManagerCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the course item layout.
    return (GxActivityManagerCourseItemBinding)bind(component, view, R.layout.gx_activity_manager_course_item);
  }
}
