/*
 * Offers an app update when the given version is newer than the installed one and downloads it
 * through AppUpdater. showUpdateDialog filters out missing or stale data, builds the dialog and
 * binds the body text and close button through bindDialogContent. The confirm button calls
 * startUpdate. Its callbacks toggle between the button and a progress area, and they relabel the
 * button to continue, retry or install.
 */
package com.cc.module_frame.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.Keep

import com.cc.module_frame.R
import com.cc.module_frame.exts.currentActivity
import com.cc.module_tools.utils.AppUtils
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.views.MyButton
import com.cc.module_tools.views.MyImageView
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback

import java.io.File

import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.d

/**
 * 更新版本弹窗
 */
object VersionDialog {

    @Keep
    data class VersionData(
        val name: String,
        val number: Long, // 版本号(versionCode)
        val url: String,
        val is_must: Int, // 是否强制更新
        val body: String,
        val title: String = "版本更新",
    )

    /**
     * showToast 为 true 时提示已是最新版本
     */
    fun showUpdateDialog(data: VersionData?, showToast: Boolean = false) {
        // 版本信息不存在，或者版本号不高于当前版本的话，直接返回
        if(data == null){
            // Missing data is treated the same as "already up to date". The toast appears only
            // when the caller asks for it.
            if (showToast)ToastUtils.showSafeToast("已经是最新版本了！")
            return
        }
        /**
         * Example: with number 12 and installed versionCode 12, nothing is shown. With 13, the
         * dialog opens.
         */
        if (data.number <= AppUtils.getVersionCode()) {
            if (showToast)ToastUtils.showSafeToast("已经是最新版本了！")
            return
        }
        /**
         * The dialog cannot be cancelled by outside taps or Back. pop_diss dismisses it, but
         * pop_confirm uses onClick rather than onClickToDismiss, so the dialog stays open to show
         * download progress.
         */
        d.b(per.goweii.anylayer.ktx.b_2.q(per.goweii.anylayer.AnyLayer.dialog().contentView(R.layout.dialog_version).cancelableOnTouchOutside(false).cancelableOnClickKeyBack(false)), 6000)
            .onClickToDismiss(R.id.pop_diss).onClick({ dialog, view -> startUpdate(data, dialog, view) }, R.id.pop_confirm
            ).bindData { dialog -> bindDialogContent(data, dialog) }.show()
    }

    // 开始更新
    private fun startUpdate(data: VersionData, dialog: Layer, view: View) {
        // progressBar is looked up as nullable but dereferenced with !! in onStart and onProgress, so
        // the layout must contain progressBar.
        val progressBar: ProgressBar? = dialog.getView(R.id.progressBar)
        // The layout must contain fl_progress.
        val progressLayout: FrameLayout = dialog.getView(R.id.fl_progress)!!

        // Each confirm tap builds a new updater for the data's versionCode and URL, so retry and
        // continue start a fresh request. The callback is set before start().
        AppUpdater.Builder(currentActivity())
            .setVersionCode(data.number)
            .setUrl(data.url)
            .setFilename("_.apk").build().setUpdateCallback(object : UpdateCallback {
                // view is the clicked pop_confirm, which must be a MyButton for these casts.
                override fun onCancel() {
                    progressLayout.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    (view as MyButton).text = "继续下载"
                }

                // A repeat start while a download is running only shows a toast.
                override fun onDownloading(isDownloading: Boolean) {
                    if (isDownloading) {
                        ToastUtils.showSafeToast("已经在下载中,请勿重复下载。")
                    }
                }

                // The button comes back labelled "重新下载", and tapping it runs startUpdate again.
                override fun onError(e: Exception?) {
                    progressLayout.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    (view as MyButton).text = "重新下载"
                }

                // On finish the progress area hides and the button comes back to install the
                // downloaded file.
                override fun onFinish(file: File?) {
                    progressLayout.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    (view as MyButton).text = "点击安装"
                }

                // max is reset on every tick. Example: progress 512 with total 2048 fills a
                // quarter of the bar.
                override fun onProgress(progress: Long, total: Long, isDownloading: Boolean) {
                    if (isDownloading) {
                        progressBar!!.max = total.toInt()
                        progressBar.progress = progress.toInt()
                    }
                }

                // The bar resets to 0 on every start, so a retried download doesn't show stale
                // progress.
                override fun onStart(url: String?) {
                    view.visibility = View.GONE
                    progressBar!!.progress = 0
                    progressLayout.visibility = View.VISIBLE
                }
            }).start()
    }

    // 绑定弹窗内容
    private fun bindDialogContent(data: VersionData, dialog: Layer) {
        // Both views must exist in dialog_version.
        val closeView: MyImageView = dialog.getView(R.id.pop_diss)!!
        val messageView: TextView = dialog.getView(R.id.pop_msg)!!
        messageView.text = data.body
        // With is_must equal to 1, the close button is hidden. Since Back and outside taps are
        // already disabled, the user can't dismiss the dialog. Any other value shows the button.
        closeView.visibility = if (data.is_must == 1) View.GONE else View.VISIBLE
    }
}
