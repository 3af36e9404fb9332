/*
 * Binds the set-name dialog layout, a LinearLayout root with two TextViews carrying btn ids, five
 * EditTexts and four more TextViews. The private constructor stores every child in a public final
 * field, and only bind calls it, after all eleven ids have resolved. inflate creates the view tree
 * and forwards its root to bind. Both creation routes thus share one validation path and one
 * failure message.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinevo.kcb.R;

public final class GxDialogSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button. The btn_confirm element only needs to be a TextView or a
   * subclass, so a Button in the layout would also satisfy bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameDepartment;

  @NonNull
  public final EditText etNameGrade;

  @NonNull
  public final EditText etNameMajor;

  @NonNull
  public final EditText etNameSchool;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private GxDialogSetNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDismiss, @NonNull EditText etName,
      @NonNull EditText etNameDepartment, @NonNull EditText etNameGrade,
      @NonNull EditText etNameMajor, @NonNull EditText etNameSchool,
      @NonNull TextView tvFirstName, @NonNull TextView tvRange, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.etName = etName;
    this.etNameDepartment = etNameDepartment;
    this.etNameGrade = etNameGrade;
    this.etNameMajor = etNameMajor;
    this.etNameSchool = etNameSchool;
    this.tvFirstName = tvFirstName;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxDialogSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxDialogSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding the root to it. The addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.gx_dialog_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxDialogSetNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The eleven ids are tried from btn_confirm to tv_unit, and the first absent one stops the
    // search. Later ids are not examined, so their absence goes unreported until every earlier one
    // is present.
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

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_department;
      EditText etNameDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etNameDepartment == null) {
        break missingId;
      }

      id = R.id.et_name_grade;
      EditText etNameGrade = ViewBindings.findChildViewById(rootView, id);
      if (etNameGrade == null) {
        break missingId;
      }

      id = R.id.et_name_major;
      EditText etNameMajor = ViewBindings.findChildViewById(rootView, id);
      if (etNameMajor == null) {
        break missingId;
      }

      id = R.id.et_name_school;
      EditText etNameSchool = ViewBindings.findChildViewById(rootView, id);
      if (etNameSchool == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException follows, after all children have been found.
      return new GxDialogSetNameBinding((LinearLayout) rootView, btnConfirm, btnDismiss, etName,
          etNameDepartment, etNameGrade, etNameMajor, etNameSchool, tvFirstName, tvRange, tvTitle,
          tvUnit);
    }
    // id still holds the lookup that failed. For example, if the ten earlier ids resolved and
    // tv_range did not, the message names tv_range as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
