/*
 * Shows a centered payment-method dialog that ignores outside touches and the back key. It reports
 * the chosen PayType together with the Layer. The option clicks go through onClick, which does not
 * dismiss, so the caller closes the layer; only btn_dismiss closes it directly.
 */
package com.cc.module_tools.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.cc.module_tools.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer

object PayTypeDialog {
    private fun onPayButtonClick(listener: (Layer, PayType) -> Unit, dialog: Layer, v: View) {
        // Only the two ids registered in showPayDialog are routed here.
        when (v.id) {
            R.id.pop_wepay -> {
                listener.invoke(dialog, PayType.WECHAT)
            }
            R.id.pop_alipay -> {
                listener.invoke(dialog,PayType.ALIPAY)
            }

        }
    }

    fun showPayDialog(listener: (Layer, PayType) -> Unit) {
        AnyLayer.dialog()
            .contentView(R.layout.dialog_pay_1)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .backgroundBlurPercent(0.05f)
            .backgroundColorInt(Color.parseColor("#33000000"))
            .onClick(
                { dialog, view -> onPayButtonClick(listener, dialog, view) },
                R.id.pop_wepay,
                R.id.pop_alipay
            )
            .onClickToDismiss(R.id.btn_dismiss)
            .show()
    }

    /**
     * payType is the lowercase key string for each option.
     */
    enum class PayType(val payType: String) {
        ALIPAY("alipay"),
        WECHAT("wechat"),
    }
}
