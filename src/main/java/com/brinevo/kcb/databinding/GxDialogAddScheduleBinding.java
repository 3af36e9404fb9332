/*
 * Binds the add-schedule dialog layout, a LinearLayout root carrying twelve required children: a
 * MyButton, a MyImageView, two LinearLayouts and eight EditTexts. Each child is kept in a public
 * final field, so dialog code reads and writes the views without repeated lookups. Control always
 * enters through bind, either directly with an existing view or via inflate. bind checks the
 * twelve ids in a fixed sequence and builds the binding only when all are present.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_tools.views.MyButton;
import com.cc.module_tools.views.MyImageView;
import com.brinevo.kcb.R;

public final class GxDialogAddScheduleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as LinearLayout so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnCreate;

  @NonNull
  public final MyImageView btnDismiss;

  /**
   * Despite the btn prefix this field is a LinearLayout. The element with id btn_patch must be a
   * LinearLayout or a subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnPatch;

  /**
   * Same typing rule as btnPatch: the btn_weeks element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnWeeks;

  @NonNull
  public final EditText etAllweekNum;

  @NonNull
  public final EditText etCweekNum;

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
  public final EditText etPatchNum;

  private GxDialogAddScheduleBinding(@NonNull LinearLayout rootView, @NonNull MyButton btnCreate,
      @NonNull MyImageView btnDismiss, @NonNull LinearLayout btnPatch,
      @NonNull LinearLayout btnWeeks, @NonNull EditText etAllweekNum,
      @NonNull EditText etCweekNum, @NonNull EditText etName, @NonNull EditText etNameDepartment,
      @NonNull EditText etNameGrade, @NonNull EditText etNameMajor, @NonNull EditText etNameSchool,
      @NonNull EditText etPatchNum) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnDismiss = btnDismiss;
    this.btnPatch = btnPatch;
    this.btnWeeks = btnWeeks;
    this.etAllweekNum = etAllweekNum;
    this.etCweekNum = etCweekNum;
    this.etName = etName;
    this.etNameDepartment = etNameDepartment;
    this.etNameGrade = etNameGrade;
    this.etNameMajor = etNameMajor;
    this.etNameSchool = etNameSchool;
    this.etPatchNum = etPatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GxDialogAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxDialogAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, the root is added to parent
    // below, and bind then works on the inflated root, not on parent.
    View root = inflater.inflate(R.layout.gx_dialog_add_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxDialogAddScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The twelve checks run from btn_create through et_patch_num, and id always holds the most
    // recent id tried. When several views are absent, the error names only the earliest of them in
    // this order; for example, btn_dismiss is reported ahead of et_name.
    missingId: {
      id = R.id.btn_create;
      MyButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      MyImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_patch;
      LinearLayout btnPatch = ViewBindings.findChildViewById(rootView, id);
      if (btnPatch == null) {
        break missingId;
      }

      id = R.id.btn_weeks;
      LinearLayout btnWeeks = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeks == null) {
        break missingId;
      }

      id = R.id.et_allweek_num;
      EditText etAllweekNum = ViewBindings.findChildViewById(rootView, id);
      if (etAllweekNum == null) {
        break missingId;
      }

      id = R.id.et_cweek_num;
      EditText etCweekNum = ViewBindings.findChildViewById(rootView, id);
      if (etCweekNum == null) {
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

      id = R.id.et_patch_num;
      EditText etPatchNum = ViewBindings.findChildViewById(rootView, id);
      if (etPatchNum == null) {
        break missingId;
      }

      return new GxDialogAddScheduleBinding((LinearLayout) rootView, btnCreate, btnDismiss,
          btnPatch, btnWeeks, etAllweekNum, etCweekNum, etName, etNameDepartment, etNameGrade,
          etNameMajor, etNameSchool, etPatchNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This line is reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
