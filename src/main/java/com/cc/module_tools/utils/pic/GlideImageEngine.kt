/*
 * Implements the picture selector's ImageEngine on top of Glide, and adds a few extra loaders, all
 * reached through one lazily created shared instance. Most methods build a Glide request bound to
 * the given context, set its size, crop and placeholder, and load into an ImageView. loadLongImage
 * instead downloads the image to a file and hands it to FileImageTarget. FileImageTarget reads the
 * file's pixel bounds and picks a long-image or a normal display mode on a
 * SubsamplingScaleImageView. pauseRequests and resumeRequests act on the Glide request manager for
 * the given context.
 */
package com.cc.module_tools.utils.pic

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import java.io.File

/**
 * 图片加载引擎，需要导入Glide依赖才能使用
 */
class GlideImageEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Holds the single engine once it is created, and stays null until the first getInstance
         * call.
         */
        private var instance: GlideImageEngine? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create only one engine.
         * The non-null assertion holds because createInstanceIfNeeded assigns the field before
         * returning it.
         */
        @Synchronized
        fun getInstance(): GlideImageEngine {
            return createInstanceIfNeeded()!!
        }

        /**
         * Not synchronized itself, so it must only be reached through getInstance.
         */
        private fun createInstanceIfNeeded(): GlideImageEngine? {
            if (instance == null) {
                instance = GlideImageEngine()
            }
            return instance
        }
    }

    // 加载相册目录封面，默认小图像不会占用太多内存
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Returns without loading when ActivityCompatHelper.assertValidRequest rejects the
        // context. The sized loadImage, pauseRequests and resumeRequests use the same guard.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // sizeMultiplier scales the 180 by 180 override, so the cover decodes at 90 by 90 pixels.
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    // 加载图像网格，默认图像
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // No context check is made here, unlike loadAlbumCover.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.ps_image_placeholder))
            .into(imageView)
    }

    // 加载图像
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Uses this module's gray color both while loading and on failure, whereas the cover and
        // grid loaders use the selector's placeholder drawable.
        Glide.with(context)
            .load(url)
            .centerCrop()
            .apply(
                RequestOptions()
                    .placeholder(com.cc.module_tools.R.color.gray)
                    .error(com.cc.module_tools.R.color.gray)
            )
            .into(imageView)
    }

    // 加载图片，没有placeholder
    fun loadImageNoPlaceholder(context: Context, url: String, imageView: ImageView) {
        // No transformation and no placeholder are set, so nothing shows until the image arrives.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .into(imageView)
    }

    // 加载图片，有placeholder
    fun loadImageWithPlaceholder(context: Context, url: String, imageView: ImageView) {
        // Decoding as a Bitmap means an animated image shows as a still frame.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ps_image_placeholder)
            )
            .into(imageView)
    }

    // 加载图片，使用灰色占位图和错误图
    fun loadImageWithThumbnail(context: Context, url: String, imageView: ImageView, errorResId: Int) {
        // The gray color is shown as the placeholder while the load runs.
        Glide.with(context)
            .load(url)
            .centerCrop()
            .error(errorResId)
            .apply(
                RequestOptions()
                    .placeholder(com.cc.module_tools.R.color.gray)
                    .error(com.cc.module_tools.R.color.gray)
            )
            .into(imageView)
    }

    /**
     * Context and view are both forced non-null after the guard, so a null view throws. width and
     * height go straight to override as the decode size in pixels.
     */
    override fun loadImage(context: Context?, view: ImageView?, url: String?, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!)
            .load(url)
            .override(width, height)
            .into(view!!)
    }

    // 加载长图
    fun loadLongImage(url: String, imageView: SubsamplingScaleImageView) {
        // Zoom and quick scale are switched off before the load starts, so the view is already in
        // this state when FileImageTarget sets the image.
        imageView.run {
            setQuickScaleEnabled(false)
            maxScale = 15f
            setZoomEnabled(false)
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        }
        // asFile makes Glide hand over the downloaded file rather than a decoded bitmap, because
        // SubsamplingScaleImageView decodes from the file itself.
        Glide.with(imageView.context)
            .asFile()
            .load(url)
            .into(FileImageTarget(imageView))
    }

    // 使用颜色占位图加载图片
    fun loadImageWithColorPlaceholder(context: Context, url: String, imageView: ImageView) {
        // Works like loadImageWithPlaceholder, except that the placeholder is the gray color.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .centerCrop()
            .apply(RequestOptions().placeholder(com.cc.module_tools.R.color.gray))
            .into(imageView)
    }

    /**
     * Pausing holds back loads for this context until resumeRequests is called with it.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    // 文件图片目标，用于加载大分辨率照片
    private class FileImageTarget(private val view: SubsamplingScaleImageView) :
        SimpleTarget<File>() {
        /**
         * Runs once the file has been downloaded, and picks the display mode by comparing the
         * image's pixel size with the screen.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // Only the bounds are read, so no pixels are decoded. A file that is not an image
            // gives -1 for both and is shown as a normal image.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(resource.absolutePath, bounds)
            val width = bounds.outWidth
            val height = bounds.outHeight
            val windowManager = ContextCompat.getSystemService(
                view.context,
                WindowManager::class.java
            )
            // Without a WindowManager both screen sizes fall back to 0, so the height test always
            // passes and only the aspect ratio decides.
            val screenWidth = windowManager?.defaultDisplay?.width ?: 0
            val screenHeight = windowManager?.defaultDisplay?.height ?: 0
            // 高度超过屏幕且高宽比不小于 3 时按长图显示
            if (height >= screenHeight && (height / width) >= 3) {
                // Both tests use integer math. A 1080 by 4000 image on a 2340-high screen gives
                // 4000 / 1080 = 3 and takes this branch, while 1080 by 3000 gives 2 and falls to
                // the normal branch. This branch uses the center-crop minimum scale and starts at
                // scale 0.5 with source point (0, 0) as the center.
                view.run {
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setImage(
                        ImageSource.uri(Uri.fromFile(resource)),
                        ImageViewState(0.5f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                    )
                }
            } else {
                // Other images keep the custom minimum scale type set in loadLongImage, and double
                // tap is set to center on the tapped point immediately.
                view.run {
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                    setImage(ImageSource.uri(Uri.fromFile(resource)))
                    setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                }
            }
        }
    }
}
