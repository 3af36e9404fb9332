/*
 * Shows a centered dialog for editing a Schedule's name and its school, department, major and
 * grade in place. show wires the layer so that bindFields prefills the inputs, focusNameInput
 * raises the keyboard once the dialog is shown, and hideKeyboard runs before it is dismissed.
 * onConfirmClicked writes the inputs back into the same Schedule object and then calls the
 * listener, which takes no arguments, so the caller reads the result from the instance it passed
 * in.
 */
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
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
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
        // The doBeforeDismiss hook covers both exits, cancel through onClickToDismiss and confirm
        // through layer.dismiss(), so the keyboard is hidden either way.
        AnyLayer.dialog().contentView(R.layout.gx_dialog_set_name).q()
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .compatSoftInput(true)
            .doAfterShow { focusNameInput(this) }
            .doBeforeDismiss { hideKeyboard(this) }
            .onClickToDismiss({ layer, view -> onDismissClicked(layer, view) }, R.id.btn_dismiss)
            .onClick({ layer, view -> onConfirmClicked(data, listener, layer, view) }, R.id.btn_confirm)
            .bindData({ layer -> bindFields(data, layer) }).show()
    }

    /**
     * 绑定相应的变量
     *
     * @param data Schedule
     * @param layer Layer
     */
    private fun bindFields(data: Schedule, layer: Layer) {
        val tvTitle = layer.getView<TextView>(R.id.tv_title)!!
        val tvFirstName = layer.getView<TextView>(R.id.tv_first_name)!!
        val tvUnit = layer.getView<TextView>(R.id.tv_unit)!!
        val tvRange = layer.getView<TextView>(R.id.tv_range)!!
        val etName = layer.getView<EditText>(R.id.et_name)!!
        val etSchool = layer.getView<EditText>(R.id.et_name_school)!!
        val etDepartment = layer.getView<EditText>(R.id.et_name_department)!!
        val etSMajor = layer.getView<EditText>(R.id.et_name_major)!!
        val etSGrade = layer.getView<EditText>(R.id.et_name_grade)!!
        // Prefilling with the current values means that confirming without edits writes the same
        // values back.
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
    private fun onConfirmClicked(data: Schedule, listener: (() -> Unit), layer: Layer, view: View) {
        // Views are looked up again by id because bindFields keeps no references between calls.
        val etName = layer.getView<EditText>(R.id.et_name)!!
        var etSchool = layer.getView<EditText>(R.id.et_name_school)!!
        var etDepartment = layer.getView<EditText>(R.id.et_name_department)!!
        var etSMajor = layer.getView<EditText>(R.id.et_name_major)!!
        var etSGrade = layer.getView<EditText>(R.id.et_name_grade)!!
        // Only the name is required. On an empty name, nothing in data is written and neither the
        // listener nor layer.dismiss() runs.
        if (TextUtils.isEmpty(etName.text)) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }

        // TextUtils.isEmpty only rejects zero length, so a name of " " is accepted and stored as
        // is.
        data.name = etName.text.toString()

        // Optional fields are copied even when empty, so clearing one stores "" over the old
        // value.
        data.moreInfo.school = etSchool.text.toString()
        data.moreInfo.department = etDepartment.text.toString()
        data.moreInfo.major = etSMajor.text.toString()
        data.moreInfo.grade = etSGrade.text.toString()

        // The listener runs only after all five fields are written, so it sees the updated
        // Schedule; dismiss follows, which triggers hideKeyboard.
        listener.invoke()
        layer.dismiss()
    }

    /**
     * 取消的点击回调
     *
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onDismissClicked(layer: Layer, view: View) {
    }

    /**
     * 弹出键盘
     *
     * @param dialog DialogLayer
     */
    private fun focusNameInput(dialog: DialogLayer) {
        val etName = dialog.getView<EditText>(R.id.et_name)!!
        // Making the field focusable in touch mode lets requestFocus succeed while the device is
        // in touch mode, before the keyboard is requested.
        etName.isFocusableInTouchMode = true
        etName.requestFocus()
        KeyboardUtils.showKeyboard(etName)
    }

    /**
     * 隐藏键盘
     *
     * @param dialog DialogLayer
     */
    private fun hideKeyboard(dialog: DialogLayer) {
        val etName = dialog.getView<EditText>(R.id.et_name)!!
        KeyboardUtils.hideKeyboard(etName)
    }
}
