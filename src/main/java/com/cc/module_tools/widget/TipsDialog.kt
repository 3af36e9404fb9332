package com.cc.module_tools.widget

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.R
import per.goweii.anylayer.b_2
import per.goweii.anylayer.dialog.a_2
import per.goweii.anylayer.f_2

class TipsDialog(listener: ((TipsConfig) -> Unit)? = null) {

    class TipsConfig {

        /**
         * This is evaluated when TipsConfig is constructed, so the dialog binds to whatever
         * activity is on top at that moment.
         */
        var activity:Activity = ActivityStack2.instance.requireTopActivity()

        var title: String = "提示"
        var content: String = ""
        var singleButton: Boolean = false

        var cancelText: String = "取消"
        var okText: String = "确定"

        var dimAmount: Float = 0.6f
        var gravity: Int = Gravity.CENTER

        var cancelListener: ((View) -> Unit)? = null
        var okListener: ((View) -> Unit)? = null

    }

    /**
     * The listener fills in config before any layer is built.
     */
    val config: TipsConfig = TipsConfig().also {
        listener?.invoke(it)
    }

    /**
     * The layer is built on first access, from show() or dismiss(), so config changes made before
     * then are still read by buildLayer.
     */
    private val lazyLayer: Lazy<f_2> = lazy { buildLayer(this) }
    val layer: f_2 get() = lazyLayer.value

    fun dismiss() {
        layer.p()
    }

    fun show() {
        layer.l0()
    }

    private fun buildLayer(dialog: TipsDialog): f_2 {
        val config = dialog.config

        return b_2
            .b(config.activity)
            .m1(R.layout.dialog_tips)
            .e1(config.dimAmount)
            .W0(true)
            .j1(false)
            .q0(false)
            .u1(Gravity.CENTER)
            .V0(a_2.e.ZOOM)
            .K(
                { layer, v -> onButtonClick(config, layer, v) },
                R.id.btnDialogCancel, R.id.btnDialogOK
            )
            .k { bindViews(config, it) }
    }

    private fun onButtonClick(config: TipsConfig, dialog: f_2, view: View) {
        when (view.id) {
            R.id.btnDialogCancel -> config.cancelListener?.invoke(view)
            R.id.btnDialogOK -> config.okListener?.invoke(view)
        }
    }

    private fun bindViews(config: TipsConfig, dialog: f_2) {
        val btnCancel = dialog.w<TextView>(R.id.btnDialogCancel)!!
        val btnOK = dialog.w<TextView>(R.id.btnDialogOK)!!
        val line = dialog.w<View>(R.id.line)!!

        dialog.w<TextView>(R.id.tvDialogTitle)!!.text = config.title
        dialog.w<TextView>(R.id.tvDialogContent)!!.apply {
            // Content is parsed as HTML, which collapses raw newlines, so they become <br>. Any
            // '<' or '&' in content is read as markup.
            text = Html.fromHtml(config.content.replace("\n","<br>"), Html.FROM_HTML_MODE_LEGACY)
            gravity = config.gravity
        }

        btnOK.text = config.okText
        btnCancel.text = config.cancelText

        // Both branches set visibility explicitly, so the result never depends on the layout
        // defaults.
        if (config.singleButton) {
            line.visibility = View.GONE
            btnCancel.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
        }
    }
}
