/*
 * Shows the privacy-agreement dialog until the user accepts it, then runs the rest of startup.
 * showAgreement checks the persisted AppSettings.isShowService flag and either skips straight to
 * next or opens a non-cancelable dialog. While the dialog binds, setupDialogContent passes its
 * three text views to linkAppNameTips, which fills in the app name and makes the two agreement
 * titles clickable. A tap on either button closes the dialog and reaches onAgreementClick.
 * Accepting saves the flag, runs delayed app init and calls first. Refusing exits the app.
 */
package com.cc.module_frame.widget

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.state.AppSettings

import com.cc.module_frame.R
import com.cc.module_frame.base.FrameApplication
import com.cc.module_frame.exts.exitApp
import com.cc.module_frame.exts.AppUtils as FrameAppUtils
import com.cc.module_net.UrlConfig
import com.cc.module_tools.IntentUtils
import com.cc.module_tools.utils.AppUtils

import per.goweii.anylayer.Layer

/**
 * 隐私协议弹窗
 */
object AgreementDialog {

    //跳转协议
    private var serviceAgreementSpan: ClickableSpan = object : ClickableSpan() {
        // Each span is one shared instance on the singleton, set on both tip texts. A tap opens
        // the matching web page.
        override fun onClick(widget: View) {
            IntentUtils.openWebViewFromTop("服务协议", UrlConfig.h5PageUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Link color, drawn without an underline.
            ds.color = Color.parseColor("#1B9EFD") //设置文字颜色
            ds.isUnderlineText = false
        }
    }

    //跳转协议
    private var privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            IntentUtils.openWebViewFromTop("隐私政策", UrlConfig.h5Root)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#1B9EFD") //设置文字颜色
            ds.isUnderlineText = false
        }
    }

    //替换文字,并且添加点击事件
    private fun linkAppNameTips(tvTips1: TextView?, tvTips2: TextView?, tvContent: TextView?) {
        // The !! calls require all three views in dialog_use_tips. The placeholder is replaced
        // before the spans are built, because span offsets are taken from the replaced text.
        tvTips1!!.text = tvTips1.text.toString().replace("__APP-NAME__", AppUtils.getAppName())
        tvTips2!!.text = tvTips2.text.toString().replace("__APP-NAME__", AppUtils.getAppName())
        tvContent!!.text = tvContent.text.toString().replace("__APP-NAME__", AppUtils.getAppName())

        // 仅前两个提示添加协议链接
        val textViews = arrayOf(tvTips1, tvTips2)
        // Only the two tips get links; tvContent gets the app name alone. Both tips must contain
        // 《服务协议》 and 《隐私政策》, because indexOf gives -1 for a missing title and setSpan rejects a
        // negative start. The +6 is the title length: 《, four characters, 》.
        repeat(textViews.size) {
            val spannable = SpannableStringBuilder(textViews[it].text)
            // span 0
            spannable.setSpan(
                serviceAgreementSpan,
                textViews[it].text.indexOf("《服务协议》"),
                textViews[it].text.indexOf("《服务协议》") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // span 1
            spannable.setSpan(
                privacyPolicySpan, textViews[it].text.indexOf("《隐私政策》"),
                textViews[it].text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps never reach the ClickableSpans.
            textViews[it].movementMethod = LinkMovementMethod.getInstance()
            textViews[it].text = spannable
            // A fully transparent highlight hides the tap highlight on the links.
            textViews[it].highlightColor = Color.parseColor("#00000000")
        }
    }

    fun showAgreement(
        first: () -> Unit = { },
        next: () -> Unit = { }
    ) {
        // Once the flag is true, the dialog never shows again and only next runs. After a fresh
        // acceptance, first runs instead of next.
        if (!AppSettings.isShowService) {
            // Outside taps and Back are both disabled, so the user can only leave through one of
            // the two buttons. Each button dismisses the dialog before its handler runs.
            per.goweii.anylayer.AnyLayer.dialog().contentView(R.layout.dialog_use_tips).cancelableOnTouchOutside(false).cancelableOnClickKeyBack(false)
                .backgroundBlurPercent(0.05f).backgroundColorInt(Color.parseColor("#33000000")).
                onClickToDismiss({ dialog, view ->
                onAgreementClick(first, dialog, view)
            }, R.id.btnAgreement, R.id.btnAgreementNot
                ).bindData { dialog->
                    setupDialogContent(dialog)
                }.show()
        } else {
            next.invoke()
        }
    }

    // 动作设置
    private fun onAgreementClick(
        confirmCallback: () -> Unit,
        dialog: Layer,
        view: View
    ) {
        if (view.id == R.id.btnAgreement) {
            // The flag is saved before delayInit and the callback run, so any later showAgreement
            // call skips the dialog.
            AppSettings.isShowService = true
            // 初始化数据
            (FrameAppUtils.getApplication() as FrameApplication).delayInit()
            // 确定回调
            confirmCallback.invoke()
        } else {
            // Any other button, here btnAgreementNot, closes the app.
            exitApp()
        }
    }

    // 弹窗内容设置
    private fun setupDialogContent(dialog: Layer) {
        // These nullable lookups are passed on to linkAppNameTips, which requires them to be
        // non-null.
        val tvTips1: TextView? = dialog.getView(R.id.tvTips1)
        val tvTips2: TextView? = dialog.getView(R.id.tvTips2)
        val tvContent: TextView? = dialog.getView(R.id.tvContent)
        linkAppNameTips(tvTips1,tvTips2,tvContent)
    }
}
