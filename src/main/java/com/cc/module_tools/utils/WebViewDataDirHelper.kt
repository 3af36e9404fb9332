package com.cc.module_tools.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.RequiresApi
import java.io.File
import java.io.RandomAccessFile
import kotlin.jvm.JvmStatic

object WebViewDataDirHelper {



    private fun ensureFile(f: File, create: Boolean) {
        try {
            if (create && !f.exists()) {
                f.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 解决 WebView data dir suffix lock 冲突
     * Android 9.0+
     */
    @JvmStatic
    fun setWebViewDataDirectorySuffix(context: Context) {
        // Application.getProcessName and setDataDirectorySuffix need API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return

        try {
            var processSuffix = ""
            val pkgName = context.packageName
            val processName: String = Application.getProcessName()

            // The main process keeps the default directory and an empty suffix. Other processes
            // use app_webview_<name>, which the lock path below mirrors.
            if (!TextUtils.equals(pkgName, processName)) {
                val name = if (TextUtils.isEmpty(processName)) pkgName else processName
                WebView.setDataDirectorySuffix(name)
                processSuffix = "_$name"
            }

            checkWebViewDataLock(context, processSuffix)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @RequiresApi(Build.VERSION_CODES.P)
    private fun checkWebViewDataLock(context: Context, processSuffix: String) {

        val lockPath =
            context.dataDir.absolutePath +
                    "/app_webview" + processSuffix +
                    "/webview_data.lock"

        val lockFile = File(lockPath)

        if (!lockFile.exists()) return

        try {
            // A lock held elsewhere makes tryLock return null, so close throws and lands in the
            // catch as well. The file is recreated only if its delete succeeded. use closes the
            // file and its channel either way.
            RandomAccessFile(lockFile, "rw").use { it.channel.tryLock().close() }
        } catch (e: Exception) {
            e.printStackTrace()
            val shouldDelete = lockFile.exists() && lockFile.delete()
            ensureFile(lockFile, shouldDelete)
        }
    }

}
