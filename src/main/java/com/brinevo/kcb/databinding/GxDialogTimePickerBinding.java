/*
 * Binds the gx_dialog_time_picker layout, exposing a confirm button, a dismiss button and a
 * TimePicker under a FrameLayout root. Callers either inflate the layout or bind an existing tree.
 * bind resolves all three children by ID and either returns a complete binding or throws, so no
 * field of a returned binding is null.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevo.kcb.R;

public final class GxDialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TimePicker timepicker;

  private GxDialogTimePickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDismiss, @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything; the caller must place getRoot() into a dialog
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gx_dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxDialogTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing both btn_dismiss and timepicker stops at
      // btn_dismiss and reports that one.
      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose top element has another type throws
      // ClassCastException here.
      return new GxDialogTimePickerBinding((FrameLayout) rootView, btnConfirm, btnDismiss,
          timepicker);
    }
    // id holds the ID of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
