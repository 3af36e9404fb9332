package com.cc.module_tools.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.cc.module_tools.R
import per.goweii.anylayer.b_2
import per.goweii.anylayer.dialog.a_2
import per.goweii.anylayer.f_2

object PayTypeDialog {
    private fun onPayButtonClick(listener: (f_2, PayType) -> Unit, dialog: f_2, v: View) {
        // Ids other than the two pay buttons fall through without calling listener.
        when (v.id) {
            R.id.pop_wepay -> {
                listener.invoke(dialog, PayType.WECHAT)
            }
            R.id.pop_alipay -> {
                listener.invoke(dialog,PayType.ALIPAY)
            }

        }
    }

    fun showPayDialog(listener: (f_2, PayType) -> Unit) {
        b_2.a()
            .m1(R.layout.dialog_pay_1)
            .f1()
            .u1(Gravity.CENTER)
            .V0(a_2.e.ZOOM)
            .j1(false)
            .q0(false)
            .Z0(0.05f)
            .c1(Color.parseColor("#33000000"))
            .J(
                { dialog, view -> onPayButtonClick(listener, dialog, view) },
                R.id.pop_wepay,
                R.id.pop_alipay
            )
            .L(R.id.btn_dismiss)
            .l0()
    }

    /**
     * payType holds the lowercase string form, so renaming a constant leaves its payType value
     * unchanged.
     */
    enum class PayType(val payType: String) {
        ALIPAY("alipay"),
        WECHAT("wechat"),
    }
}
