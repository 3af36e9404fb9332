/*
 * Settings screen for the current schedule, built around vm.data. Two checkboxes mirror its
 * sundayFirst flag and its versions value, and each real change is written back with saveDB.
 * Schedules posted through ScheduleEvents replace vm.data, and an observer then pushes the values
 * into the checkboxes. The screen also routes import and export results and ACTION_VIEW file
 * intents to the view model. It builds a share QR code in a coroutine, which the lazily made share
 * dialog uses.
 */
package com.brinevo.kcb.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.exts.AppUtils
import com.cc.module_net.UrlConfig
import com.cc.module_tools.exts.dpToPx
import com.cc.module_tools.utils.SoftKeyboardAdjuster
import com.brinevo.kcb.databinding.GxActivityScheduleSetBinding
import com.brinevo.kcb.dialog.ScheduleShareDialog
import com.brinevo.kcb.manager.ScheduleEvents
import com.brinevo.kcb.vm.SetVM
import kotlinx.coroutines.launch

class ScheduleSetActivity : EngineActivity<SetVM, GxActivityScheduleSetBinding>() {

    override fun initData() {
        onIntent(intent)
    }

    override fun initListening() {
        // The observer's setChecked also fires this listener, so comparing with the stored value
        // stops a save when nothing changed.
        binding.cbSundayFirst.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != vm.data.value!!.sundayFirst) {
                vm.data.value!!.sundayFirst = isChecked
                vm.saveDB()
            }
        }

        binding.cbMoreUI.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != (vm.data.value!!.versions == 1)) {
                vm.data.value!!.versions = if (isChecked) 1 else 0
                vm.saveDB()
            }
        }
    }

    override fun initObserve() {
        // Setting vm.data here triggers the observer below, which refreshes both checkboxes.
        ScheduleEvents.addScheduleLiveData().safeObserve(this) {
            vm.data.value = (it)
        }
        vm.data.safeObserve(this) {
            it ?: return@safeObserve
            binding.cbSundayFirst.isChecked = (it.sundayFirst)
            binding.cbMoreUI.isChecked = (it.versions == 1)
        }
    }

    override fun initView() {
        SoftKeyboardAdjuster.attach(this)
        // The QR code is 50dp converted to pixels. The app icon is passed as the logo only when it
        // is a BitmapDrawable; otherwise null is passed.
        lifecycleScope.launch {
            val url = UrlConfig.shareUrl
            val size = 50.dpToPx()
            val color = Color.parseColor("#2F2E45")
            val pm = AppUtils.getApplication().packageManager
            val packageInfo = pm.getPackageInfo(AppUtils.getApplication().packageName, 0)
            val info = packageInfo.applicationInfo
            qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(url, size, color, (info?.loadIcon(AppUtils.getApplication().packageManager) as? BitmapDrawable)?.bitmap)
        }
    }

    /**
     * Results that are not RESULT_OK go only to super. For 1000 and 1001, the returned Uri, which
     * may be null, goes to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            1000 -> {
                // 导出文件
                vm.exportData(data?.data)
            }

            1001 -> {
                // 导入文件
                vm.importFromFile(data?.data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onIntent(intent: Intent) {
        if(intent.action!= Intent.ACTION_VIEW) return
        val data = intent.data
        // The order of the checks matters: a path such as ".../biubiu_schedule.csv" matches the
        // first branch and becomes "file". Only "file" leads to an import.
        val scheme = when {
            data?.path?.contains("biubiu_schedule") == true -> "file"
            data?.path?.endsWith("csv") == true -> "csv"
            data?.path?.endsWith("html") == true -> "html"
            else->""
        }

        when (scheme) {
            "file" -> {
                vm.importFromFile(data)
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onIntent(intent)
    }

    override fun requestData() {
        vm.requestData()
    }

    /**
     * Stays null until the initView coroutine has finished encoding.
     */
    var qrCodeBitmap: Bitmap? = null

    /**
     * Built once, on first access. If qrCodeBitmap is still null then, this stays null and
     * showShareDialog does nothing.
     */
    val shareDialog by lazy {
        qrCodeBitmap?.let {
            ScheduleShareDialog(this,
                it
            )
        }
    }

    fun showShareDialog(view: View){
        shareDialog?.show(vm.data.value)
    }

}
