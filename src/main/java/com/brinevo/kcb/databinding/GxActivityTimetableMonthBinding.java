/*
 * Binds the month layout, whose root is a LinearLayout holding one RoundTextView with id tv_month,
 * to typed fields. Both inflate overloads funnel into bind, which finds each required child by id
 * and then either builds the binding or throws with the name of the missing id. A caller therefore
 * never receives a binding with a null field.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_tools.views.RoundTextView;
import com.brinevo.kcb.R;

public final class GxActivityTimetableMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvMonth;

  private GxActivityTimetableMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxActivityTimetableMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxActivityTimetableMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take its layout params
    // from parent. Attaching, when requested, happens separately through addView, so bind still
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.gx_activity_timetable_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxActivityTimetableMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_month;
      RoundTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new GxActivityTimetableMonthBinding((LinearLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
