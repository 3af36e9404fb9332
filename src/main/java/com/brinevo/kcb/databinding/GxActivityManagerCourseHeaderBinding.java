/*
 * Declares the binding for the course-management header layout, which exposes no views as fields
 * and has no variables. The static inflate and bind overloads all resolve
 * R.layout.gx_activity_manager_course_header through ViewDataBinding and return the concrete
 * subclass. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.R;

public abstract class GxActivityManagerCourseHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to assign.
   */
  protected GxActivityManagerCourseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GxActivityManagerCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityManagerCourseHeaderBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course_header, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityManagerCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no layout
    // parameters from a container.
    return ViewDataBinding.<GxActivityManagerCourseHeaderBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course_header, null, false, component);
  }

  public static GxActivityManagerCourseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityManagerCourseHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this header layout.
    return (GxActivityManagerCourseHeaderBinding)bind(component, view, R.layout.gx_activity_manager_course_header);
  }
}
