/*
 * Renders views to bitmaps and saves bitmaps as quality-100 JPEGs in the shared Pictures folder.
 * captureView first lays out a view that has no layout yet, at screen width and its natural
 * height. saveImage writes through MediaStore from Android 10 on and straight to a file before
 * that. It turns any exception into false and can report the outcome as a toast.
 */
package com.cc.module_tools.utils.pic

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.utils.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * 图片工具：把 View 画成 Bitmap，把 Bitmap 存进系统相册
 */
object PicUtils {

    /** 截取 View；还没布局过的 View（未挂到窗口）按屏幕宽度测量布局后再画 */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        // Zero width or height means no layout yet; an EXACTLY width with an UNSPECIFIED height
        // lets the view take the height its content needs.
        if (view.width == 0 || view.height == 0) {
            val width = view.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // coerceAtLeast(1) keeps createBitmap, which rejects a zero size, working when the view
        // still measures empty.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** 以 name.jpg 存入相册（Pictures 目录），showToast 为 true 时提示结果；返回是否成功 */
    @JvmStatic
    fun saveImage(bitmap: Bitmap?, name: String, showToast: Boolean): Boolean {
        // The null check short-circuits, so a null bitmap gives false without touching storage; it
        // also smart-casts bitmap to non-null inside.
        val ok = bitmap != null && try {
            val fileName = "$name.jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = Utils.getContext().contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // A null uri or stream gives false; use closes the stream even when compress
                // fails.
                uri != null && resolver.openOutputStream(uri).use { out ->
                    out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                FileOutputStream(File(dir, fileName)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        } catch (e: Exception) {
            false
        }
        if (showToast) ToastUtils.showSafeToast(if (ok) "已保存到相册" else "保存失败")
        return ok
    }
}
