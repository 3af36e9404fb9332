/*
 * Binds the week-selection dialog layout: a LinearLayout root with cancel and OK Buttons, a
 * SelectedRecyclerView for weeks, three RoundTextViews and an included line layout. bind walks the
 * ids in declaration order. Unlike the plain children, the line view is turned into its own
 * ViewLineVBinding before it is stored. Both inflate overloads end in bind, so any route fails
 * with the same NullPointerException when a required id is absent.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_tools.databinding.ViewLineVBinding;
import com.cc.module_tools.views.RoundTextView;
import com.cc.module_tools.views.SelectedRecyclerView;
import com.brinevo.kcb.R;

public final class GxDialogScheduleSelectWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOK;

  /**
   * Holds the binding object built from the view with id line, not that view itself.
   */
  @NonNull
  public final ViewLineVBinding line;

  @NonNull
  public final SelectedRecyclerView rvWeek;

  @NonNull
  public final RoundTextView tvAll;

  @NonNull
  public final RoundTextView tvType1;

  @NonNull
  public final RoundTextView tvType2;

  private GxDialogScheduleSelectWeekBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogOK,
      @NonNull ViewLineVBinding line, @NonNull SelectedRecyclerView rvWeek,
      @NonNull RoundTextView tvAll, @NonNull RoundTextView tvType1,
      @NonNull RoundTextView tvType2) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOK = btnDialogOK;
    this.line = line;
    this.rvWeek = rvWeek;
    this.tvAll = tvAll;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxDialogScheduleSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxDialogScheduleSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gx_dialog_schedule_select_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxDialogScheduleSelectWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Cancel is checked before OK, so if both are missing the message names btnDialogCancel.
      id = R.id.btnDialogCancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogOK;
      Button btnDialogOK = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOK == null) {
        break missingId;
      }

      // The line view is looked up as a plain View because only its presence is checked here; its
      // typed wrapper comes from the next call.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // ViewLineVBinding.bind runs as soon as line is found, before rv_week and the later ids are
      // checked. It is therefore called even when a later lookup then fails.
      ViewLineVBinding binding_line = ViewLineVBinding.bind(line);

      id = R.id.rv_week;
      SelectedRecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_all;
      RoundTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      RoundTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      RoundTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's top element to be a LinearLayout.
      return new GxDialogScheduleSelectWeekBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogOK, binding_line, rvWeek, tvAll, tvType1, tvType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
