/*
 * Builds a tips dialog with a title, HTML-capable content and one or two buttons. The constructor
 * lambda edits a fresh TipsConfig. The Layer is built lazily on the first show, dismiss or layer
 * access, and reads activity and dimAmount at that point. bindViews reads the other fields when
 * the content is bound. Both buttons dismiss the dialog and call their optional listener.
 */
package com.cc.module_tools.widget

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer

class TipsDialog(listener: ((TipsConfig) -> Unit)? = null) {

    class TipsConfig {

        /**
         * Taken when the config is created, which is during TipsDialog construction.
         */
        var activity:Activity = ActivityStack2.instance.requireTopActivity()

        var title: String = "提示"
        var content: String = ""
        var singleButton: Boolean = false

        var cancelText: String = "取消"
        var okText: String = "确定"

        var dimAmount: Float = 0.6f
        /**
         * Sets only the content text's alignment; the dialog itself is always centered.
         */
        var gravity: Int = Gravity.CENTER

        var cancelListener: ((View) -> Unit)? = null
        var okListener: ((View) -> Unit)? = null

    }

    val config: TipsConfig = TipsConfig().also {
        listener?.invoke(it)
    }

    /**
     * Config edits made after construction still apply until the layer is first touched; calling
     * dismiss() before show() also builds it.
     */
    private val lazyLayer: Lazy<Layer> = lazy { buildLayer(this) }
    val layer: Layer get() = lazyLayer.value

    fun dismiss() {
        layer.dismiss()
    }

    fun show() {
        layer.show()
    }

    private fun buildLayer(dialog: TipsDialog): Layer {
        val config = dialog.config

        return AnyLayer
            .dialog(config.activity)
            .contentView(R.layout.dialog_tips)
            .backgroundDimAmount(config.dimAmount)
            .avoidStatusBar(true)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .onClickToDismiss(
                { layer, v -> onButtonClick(config, layer, v) },
                R.id.btnDialogCancel, R.id.btnDialogOK
            )
            .bindData { bindViews(config, it) }
    }

    private fun onButtonClick(config: TipsConfig, dialog: Layer, view: View) {
        when (view.id) {
            R.id.btnDialogCancel -> config.cancelListener?.invoke(view)
            R.id.btnDialogOK -> config.okListener?.invoke(view)
        }
    }

    private fun bindViews(config: TipsConfig, dialog: Layer) {
        val btnCancel = dialog.getView<TextView>(R.id.btnDialogCancel)!!
        val btnOK = dialog.getView<TextView>(R.id.btnDialogOK)!!
        val line = dialog.getView<View>(R.id.line)!!

        dialog.getView<TextView>(R.id.tvDialogTitle)!!.text = config.title
        dialog.getView<TextView>(R.id.tvDialogContent)!!.apply {
            // Newlines become <br> before HTML parsing, so multi-line text keeps its breaks and
            // content may carry HTML tags.
            text = Html.fromHtml(config.content.replace("\n","<br>"), Html.FROM_HTML_MODE_LEGACY)
            gravity = config.gravity
        }

        btnOK.text = config.okText
        btnCancel.text = config.cancelText

        // Both branches set visibility explicitly; singleButton hides the cancel button along with
        // its divider line.
        if (config.singleButton) {
            line.visibility = View.GONE
            btnCancel.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
        }
    }
}
