package com.brinevo.kcb.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cc.module_tools.utils.KeyboardUtils
import com.cc.module_tools.utils.ToastUtils
import com.brinevo.kcb.R
import com.brinevo.kcb.data.entity.Schedule
import per.goweii.anylayer.b_2
import per.goweii.anylayer.dialog.a_2
import per.goweii.anylayer.f_2
import per.goweii.anylayer.ktx.doAfterShow
import per.goweii.anylayer.ktx.doBeforeDismiss
import per.goweii.anylayer.ktx.q

object ScheduleEditDialog {

    /**
     * 显示
     *
     * @param data Schedule
     * @param listener 设置监听器
     */
    fun show(data: Schedule, listener: (() -> Unit)) {
        // Focus and the keyboard are requested only after the dialog is shown. The keyboard is
        // hidden before dismissal, while et_name is still in the layer.
        b_2.a().m1(R.layout.gx_dialog_set_name).q()
            .u1(Gravity.CENTER)
            .V0(a_2.e.ZOOM)
            .k1(true)
            .doAfterShow { focusNameInput(this) }
            .doBeforeDismiss { hideKeyboard(this) }
            .K({ layer, view -> onDismissClicked(layer, view) }, R.id.btn_dismiss)
            .J({ layer, view -> onConfirmClicked(data, listener, layer, view) }, R.id.btn_confirm)
            .k({ layer -> bindFields(data, layer) }).l0()
    }

    /**
     * 绑定相应的变量
     *
     * @param data Schedule
     * @param layer f_2
     */
    private fun bindFields(data: Schedule, layer: f_2) {
        // Every lookup is asserted non-null, so the layout must contain each of these ids or
        // binding throws.
        val tvTitle = layer.w<TextView>(R.id.tv_title)!!
        val tvFirstName = layer.w<TextView>(R.id.tv_first_name)!!
        val tvUnit = layer.w<TextView>(R.id.tv_unit)!!
        val tvRange = layer.w<TextView>(R.id.tv_range)!!
        val etName = layer.w<EditText>(R.id.et_name)!!
        val etSchool = layer.w<EditText>(R.id.et_name_school)!!
        val etDepartment = layer.w<EditText>(R.id.et_name_department)!!
        val etSMajor = layer.w<EditText>(R.id.et_name_major)!!
        val etSGrade = layer.w<EditText>(R.id.et_name_grade)!!
        etName.setText(data.name)
        etSchool.setText(data.moreInfo.school)
        etDepartment.setText(data.moreInfo.department)
        etSMajor.setText(data.moreInfo.major)
        etSGrade.setText(data.moreInfo.grade)
    }

    /**
     * 确认是点击回调
     *
     * @param listener 设置监听器
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onConfirmClicked(data: Schedule, listener: (() -> Unit), layer: f_2, view: View) {
        val etName = layer.w<EditText>(R.id.et_name)!!
        var etSchool = layer.w<EditText>(R.id.et_name_school)!!
        var etDepartment = layer.w<EditText>(R.id.et_name_department)!!
        var etSMajor = layer.w<EditText>(R.id.et_name_major)!!
        var etSGrade = layer.w<EditText>(R.id.et_name_grade)!!
        // Only the name is required. On an empty name, nothing in data is written and neither the
        // listener nor layer.p() runs.
        if (TextUtils.isEmpty(etName.text)) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }

        // The Schedule is changed in place and the listener takes no arguments, so the caller
        // reads the edits from the same object it passed in.
        data.name = etName.text.toString()

        // Empty extra fields are still written, replacing any earlier school, department, major or
        // grade with an empty string.
        data.moreInfo.school = etSchool.text.toString()
        data.moreInfo.department = etDepartment.text.toString()
        data.moreInfo.major = etSMajor.text.toString()
        data.moreInfo.grade = etSGrade.text.toString()

        listener.invoke()
        layer.p()
    }

    /**
     * 取消的点击回调
     *
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onDismissClicked(layer: f_2, view: View) {
    }

    /**
     * 弹出键盘
     *
     * @param dialog a_2
     */
    private fun focusNameInput(dialog: a_2) {
        val etName = dialog.w<EditText>(R.id.et_name)!!
        // In touch mode, requestFocus does nothing on a view that is not focusable in touch mode.
        // This line must therefore come before the focus request.
        etName.isFocusableInTouchMode = true
        etName.requestFocus()
        KeyboardUtils.showKeyboard(etName)
    }

    /**
     * 隐藏键盘
     *
     * @param dialog a_2
     */
    private fun hideKeyboard(dialog: a_2) {
        val etName = dialog.w<EditText>(R.id.et_name)!!
        KeyboardUtils.hideKeyboard(etName)
    }
}
