/*
 * Shows a centered form dialog for creating a new schedule and passes the built Schedule to the
 * caller's callback. After the dialog shows, enableNameFocus focuses the name field and opens the
 * keyboard, and hideKeyboardBeforeDismiss closes it before any dismissal. The create button runs
 * onCreateClick, which stops at the first invalid field with a toast; only when every check passes
 * does it build the Schedule, call the callback and dismiss.
 */
package com.brinevo.kcb.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.cc.module_tools.utils.KeyboardUtils
import com.cc.module_tools.utils.StringUtils
import com.cc.module_tools.utils.ToastUtils
import com.brinevo.kcb.R
import com.brinevo.kcb.data.SchoolTimeData
import com.brinevo.kcb.data.entity.Schedule
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doAfterShow
import per.goweii.anylayer.ktx.doBeforeDismiss
import per.goweii.anylayer.ktx.q

object AddScheduleDialog {
    private fun enableNameFocus(layer: DialogLayer) {
        val etName = layer.getView<EditText>(R.id.et_name)!!
        // In touch mode, requestFocus can fail on a view that is not focusable in touch mode, so
        // this flag is set first.
        etName.isFocusableInTouchMode = true
        etName.requestFocus()
        KeyboardUtils.showKeyboard(etName)
    }

    private fun hideKeyboardBeforeDismiss(layer: DialogLayer) {
        KeyboardUtils.hideKeyboard(layer.getView<EditText>(R.id.et_name)!!)
    }

    private fun onCreateClick(onCreate: (Schedule) -> Unit, layer: Layer, view: View) {
        val etName = layer.getView<EditText>(R.id.et_name)!!
        val etNameSchool = layer.getView<EditText>(R.id.et_name_school)!!
        val etNameDepartment = layer.getView<EditText>(R.id.et_name_department)!!
        val etNameMajor = layer.getView<EditText>(R.id.et_name_major)!!
        val etNameGrade = layer.getView<EditText>(R.id.et_name_grade)!!
        val etAllWeekNum = layer.getView<EditText>(R.id.et_allweek_num)!!
        val etCurrentWeekNum = layer.getView<EditText>(R.id.et_cweek_num)!!
        val etPatchNum = layer.getView<EditText>(R.id.et_patch_num)!!

        // Each failed check shows a toast and returns, which leaves the dialog open. The name is
        // the only required text field; school, department, major and grade may stay empty.
        if (TextUtils.isEmpty(etName.text.toString())) {
            ToastUtils.showSafeToast("请输入课表名称")
            return
        }
        if (!StringUtils.isDigitsOnly(etAllWeekNum.text.toString())) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        if (!StringUtils.isDigitsOnly(etCurrentWeekNum.text.toString())) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        if (!StringUtils.isDigitsOnly(etPatchNum.text.toString())) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        // toIntOrNull ?: 0 turns an empty field, or a digit string too large for Int, into 0,
        // which fails the at-least-1 test. So every value that reaches the toInt calls below is
        // known to parse.
        if ((etAllWeekNum.text.toString().toIntOrNull() ?: 0) < 1) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        if ((etCurrentWeekNum.text.toString().toIntOrNull() ?: 0) < 1) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        if ((etPatchNum.text.toString().toIntOrNull() ?: 0) < 1) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }

        val schedule = Schedule().apply {
            name = etName.text.toString()
            moreInfo.school = etNameSchool.text.toString()
            moreInfo.department = etNameDepartment.text.toString()
            moreInfo.major = etNameMajor.text.toString()
            moreInfo.grade = etNameGrade.text.toString()
            allWeek = etAllWeekNum.text.toString().toInt()
            currentWeek = etCurrentWeekNum.text.toString().toInt()
            patchNum = etPatchNum.text.toString().toInt()
            // The default lesson times follow the periods per day, as SetVM.setPatchNum keeps them.
            schoolTime[0].timeList = schoolTime[0].timeList.take(patchNum).toMutableList().apply {
                for (i in size + 1..patchNum) add(SchoolTimeData(i.toString(), "00:00", "00:00"))
            }
        }
        // The callback runs before dismiss, so the caller has the schedule before the
        // keyboard-hide step runs.
        onCreate(schedule)
        layer.dismiss()
    }

    fun showAddDialog(listener: (Schedule) -> Unit) {
        AnyLayer.dialog()
            .contentView(R.layout.gx_dialog_add_schedule)
            .q()
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .compatSoftInput(true)
            .doAfterShow { enableNameFocus(this) }
            .doBeforeDismiss { hideKeyboardBeforeDismiss(this) }
            .onClick({ layer, view -> onCreateClick(listener, layer, view) }, R.id.btn_create)
            .onClickToDismiss(R.id.btn_dismiss)
            .show()
    }
}
