/*
 * Shows a centered dialog that asks for one whole number from 1 to a caller-given max and returns
 * it as text. show builds the layer, bindViews prefills the value and picks labels by type, and
 * onConfirmClicked checks the entry on confirm. Only input that passes those checks reaches the
 * listener, after which the dialog closes; cancel closes it without calling the listener.
 */
package com.brinevo.kcb.dialog

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cc.module_tools.utils.KeyboardUtils
import com.cc.module_tools.utils.StringUtils
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_frame.exts.currentActivity
import com.brinevo.kcb.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.q

object LessonNumDialog {


    /**
     * 取消的点击回调
     *
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onDismissClicked(layer: Layer, view: View) {}

    /**
     * 确认是点击回调
     *
     * @param max 最大允许值
     * @param listener 设置监听器
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onConfirmClicked(max: Int, listener: (String) -> Unit,
                                 layer: Layer, view: View) {
        // Each failed check shows the same toast and returns, which leaves the dialog open because
        // confirm is wired with onClick rather than onClickToDismiss.
        val editText = layer.getView<EditText>(R.id.et_num)!!
        // toIntOrNull rejects empty text, non-digits and values beyond the Int range, so the
        // parseInt calls below cannot throw.
        if (editText.text.toString().toIntOrNull() == null) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        // Both bounds are inclusive: with max = 20, "0" and "21" fail while "1" and "20" pass.
        if (Integer.parseInt(editText.text.toString()) < 1) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }
        if (Integer.parseInt(editText.text.toString()) > max) {
            ToastUtils.showSafeToast("请输入相关的值")
            return
        }

        // The raw text is passed on, not the parsed number, so "07" passes as 7 but arrives as
        // "07".
        listener.invoke(editText.text.toString())
        layer.dismiss()
    }

    /**
     * 绑定相应的变量
     *
     * @param value 初始值
     * @param type 类型
     * @param max 最大允许值
     * @param layer Layer
     */
    private fun bindViews(value: Int, type: Int, max: Int, layer: Layer) {
        val tvTitle = layer.getView<TextView>(R.id.tv_title)!!
        val tvFirstName = layer.getView<TextView>(R.id.tv_first_name)!!
        val editText = layer.getView<EditText>(R.id.et_num)!!
        val tvUnit = layer.getView<TextView>(R.id.tv_unit)!!
        val tvRange = layer.getView<TextView>(R.id.tv_range)!!

        editText.setText(value.toString())
        KeyboardUtils.focusAndShowKeyboard(currentActivity(), editText)

        // type picks the title, prefix and unit; types 0 to 2 show a range hint built from max, 3
        // and 4 show a fixed hint, and any other type leaves the layout's own texts.
        when (type) {
            0 -> {
                tvTitle.setText("总周数")
                tvFirstName.setText("共")
                tvUnit.setText("周")
                tvRange.setText("范围1~" + max)
            }
            1 -> {
                tvTitle.setText("当前周")
                tvFirstName.setText("第")
                tvUnit.setText("周")
                tvRange.setText("范围1~" + max)
            }
            2 -> {
                tvTitle.setText("一天课程节数")
                tvFirstName.setText("")
                tvUnit.setText("节")
                tvRange.setText("范围1~" + max)
            }
            3 -> {
                tvTitle.setText("一节课时常")
                tvFirstName.setText("")
                tvUnit.setText("分钟")
                tvRange.setText("范围1~180")
            }
            4 -> {
                tvTitle.setText("一节课休息时常")
                tvFirstName.setText("")
                tvUnit.setText("分钟")
                tvRange.setText("范围1~30")
            }
            else -> {}
        }
    }

    /**
     * 显示
     *
     * @param type 类型
     * @param value 初始值
     * @param max 最大允许值
     * @param listener 设置监听器
     */
    fun show(type: Int, value: Int, max: Int, listener: ((String) -> Unit)) {
        // Cancel closes through onClickToDismiss with a no-op handler, so the listener is never
        // called on cancel.
        AnyLayer.dialog()
            .contentView(R.layout.gx_dialog_set_num).q()
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .onClickToDismiss({layer,view -> onDismissClicked(layer, view) }, R.id.btn_dismiss)
            .onClick({layer,view -> onConfirmClicked(max, listener, layer, view) }, R.id.btn_confirm)
            .bindData({layer-> bindViews(value, type, max, layer) }).show()
    }
}
