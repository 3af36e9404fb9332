/*
 * Binds the views of the share dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_share, optionally adds it to a parent, and passes the root to bind. bind looks
 * up the cancel button, the seven share buttons and the preview image by id in a fixed order. When
 * all nine are found it builds a holder whose getRoot returns the LinearLayout root; the first id
 * that is not found stops the lookup and is reported by name in a NullPointerException.
 */
package com.cc.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_share.R;
import com.cc.module_tools.views.MyImageView;
import com.cc.module_tools.views.roundedImageView.RoundedImageView;

/**
 * Each public field is final and set once in the private constructor, so a binding always refers
 * to views from one inflated tree.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MyImageView btnShareCircle;

  @NonNull
  public final MyImageView btnShareCopyLink;

  @NonNull
  public final MyImageView btnShareFriend;

  @NonNull
  public final MyImageView btnShareQq;

  @NonNull
  public final MyImageView btnShareSavePic;

  @NonNull
  public final MyImageView btnShareWechat;

  @NonNull
  public final MyImageView btnShareWeibo;

  @NonNull
  public final RoundedImageView popImg;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull MyImageView btnShareCircle, @NonNull MyImageView btnShareCopyLink,
      @NonNull MyImageView btnShareFriend, @NonNull MyImageView btnShareQq,
      @NonNull MyImageView btnShareSavePic, @NonNull MyImageView btnShareWechat,
      @NonNull MyImageView btnShareWeibo, @NonNull RoundedImageView popImg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopyLink = btnShareCopyLink;
    this.btnShareFriend = btnShareFriend;
    this.btnShareQq = btnShareQq;
    this.btnShareSavePic = btnShareSavePic;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWeibo = btnShareWeibo;
    this.popImg = popImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // so root is always the dialog view that bind expects.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the labeled block is left early it still holds
    // the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_circle;
      MyImageView btnShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy_link;
      MyImageView btnShareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      MyImageView btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      MyImageView btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_save_pic;
      MyImageView btnShareSavePic = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSavePic == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      MyImageView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.btn_share_weibo;
      MyImageView btnShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWeibo == null) {
        break missingId;
      }

      id = R.id.pop_img;
      RoundedImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, btnCancel, btnShareCircle,
          btnShareCopyLink, btnShareFriend, btnShareQq, btnShareSavePic, btnShareWechat,
          btnShareWeibo, popImg);
    }
    // Reached only when a lookup returned null; getResourceName turns the stored numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
