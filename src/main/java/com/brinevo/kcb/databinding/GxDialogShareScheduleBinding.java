/*
 * Binds the views of the gx_dialog_share_schedule layout: six MyImageView children used as cancel,
 * save and share buttons, and one RoundedImageView. The inflate overloads build the tree detached,
 * optionally add it to a parent, then hand it to bind. bind looks up each child by ID in a fixed
 * order and constructs the binding only when all seven exist. Every field is final, so a binding
 * always refers to the one tree it was built from.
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

import com.cc.module_tools.views.MyImageView;
import com.cc.module_tools.views.roundedImageView.RoundedImageView;
import com.brinevo.kcb.R;

public final class GxDialogShareScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView btnCancel;

  @NonNull
  public final MyImageView btnSave;

  @NonNull
  public final MyImageView btnShareCircle;

  @NonNull
  public final MyImageView btnShareQq;

  @NonNull
  public final MyImageView btnShareQqzone;

  @NonNull
  public final MyImageView btnShareWechat;

  @NonNull
  public final RoundedImageView popImg;

  private GxDialogShareScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView btnCancel, @NonNull MyImageView btnSave,
      @NonNull MyImageView btnShareCircle, @NonNull MyImageView btnShareQq,
      @NonNull MyImageView btnShareQqzone, @NonNull MyImageView btnShareWechat,
      @NonNull RoundedImageView popImg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnShareCircle = btnShareCircle;
    this.btnShareQq = btnShareQq;
    this.btnShareQqzone = btnShareQqzone;
    this.btnShareWechat = btnShareWechat;
    this.popImg = popImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxDialogShareScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for a standalone root such as a dialog's content view; with no parent, no
    // parent layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxDialogShareScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it while
    // returning the layout root itself. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.gx_dialog_share_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxDialogShareScheduleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labelled block sends every failed lookup to the single error path after it, with id left
    // at the last value assigned. For example, if btn_save and pop_img are both absent, the break
    // happens at btn_save and pop_img is never searched.
    missingId: {
      id = R.id.btn_cancel;
      MyImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MyImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_circle;
      MyImageView btnShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      MyImageView btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qqzone;
      MyImageView btnShareQqzone = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQqzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      MyImageView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.pop_img;
      RoundedImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GxDialogShareScheduleBinding((LinearLayout) rootView, btnCancel, btnSave,
          btnShareCircle, btnShareQq, btnShareQqzone, btnShareWechat, popImg);
    }
    // The resource name of the failing ID is what appears in the exception text, for example the
    // entry for btn_share_qq if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
