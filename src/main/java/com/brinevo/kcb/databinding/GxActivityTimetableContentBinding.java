/*
 * Plain view binding for gx_activity_timetable_content: it holds a FrameLayout root and five
 * required children found by id. bind looks the children up in a fixed order and throws on the
 * first one that is absent, reporting its resource name. The inflate overloads inflate the layout
 * and then pass the new root to bind.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_tools.views.RoundTextView;
import com.brinevo.kcb.R;

public final class GxActivityTimetableContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rootVesion2;

  @NonNull
  public final TextView tvClass1;

  @NonNull
  public final RoundTextView tvSchedule;

  @NonNull
  public final TextView tvSchedule1;

  @NonNull
  public final TextView tvTeacher1;

  private GxActivityTimetableContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootVesion2, @NonNull TextView tvClass1,
      @NonNull RoundTextView tvSchedule, @NonNull TextView tvSchedule1, @NonNull TextView tvTeacher1) {
    this.rootView = rootView;
    this.rootVesion2 = rootVesion2;
    this.tvClass1 = tvClass1;
    this.tvSchedule = tvSchedule;
    this.tvSchedule1 = tvSchedule1;
    this.tvTeacher1 = tvTeacher1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxActivityTimetableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because the parent is null and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxActivityTimetableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout parameters come from parent, then adds the
    // root manually below. When attachToParent is true and parent is null, parent.addView throws.
    View root = inflater.inflate(R.layout.gx_activity_timetable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxActivityTimetableContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing.
    // For example, if tv_schedule is absent, the message names tv_schedule and the two lookups
    // after it are never made.
    missingId: {
      id = R.id.root_vesion_2;
      LinearLayout rootVesion2 = ViewBindings.findChildViewById(rootView, id);
      if (rootVesion2 == null) {
        break missingId;
      }

      id = R.id.tv_class_1;
      TextView tvClass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClass1 == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      RoundTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_1;
      TextView tvSchedule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule1 == null) {
        break missingId;
      }

      id = R.id.tv_teacher_1;
      TextView tvTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root of the passed view is not a
      // FrameLayout.
      return new GxActivityTimetableContentBinding((FrameLayout) rootView, rootVesion2, tvClass1,
          tvSchedule, tvSchedule1, tvTeacher1);
    }
    // Reached only through a break, so id is always one of the five looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
