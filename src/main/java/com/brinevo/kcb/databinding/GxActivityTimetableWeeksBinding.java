/*
 * Binds the weeks layout, whose root is a FrameLayout, and exposes the ll_week LinearLayout and
 * the tv_desc and tv_name TextViews as public final fields. inflate builds the view tree and hands
 * its root to bind, which resolves each id in turn. A fully resolved set yields the binding, while
 * any gap ends in a NullPointerException naming the id that was not found.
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

import com.brinevo.kcb.R;

public final class GxActivityTimetableWeeksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private GxActivityTimetableWeeksBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llWeek, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxActivityTimetableWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxActivityTimetableWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by an explicit addView after inflation rather than by the
    // inflater, which keeps the returned root the inflated layout itself.
    View root = inflater.inflate(R.layout.gx_activity_timetable_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxActivityTimetableWeeksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root type fails
      // here with ClassCastException, after all three children have already been found.
      return new GxActivityTimetableWeeksBinding((FrameLayout) rootView, llWeek, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
