/*
 * Loads images into ImageViews through Glide and computes a display scale for a local image file.
 * The loaders differ in source (File, URL string or drawable resource id), in whether R.color.gray
 * fills the view while loading and on error, in center-cropping, and in caching. Loaders that take
 * only the view use its own context for the Glide request. calculateScale is separate: it decodes
 * the file and compares its size with the default display.
 */
package com.cc.module_tools.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cc.module_tools.R;

import java.io.File;

public class GlideUtils {

    /**
     * 获取图片的缩放大小
     *
     * @param context
     * @param path
     * @return float 缩放比例
     */
    public static float calculateScale(
            Context context,
            String path

    ) {
        // Decodes the whole file at full size just to read its dimensions. A path that cannot be
        // decoded yields null and scale 1. `context` must be an Activity or the cast throws
        // ClassCastException.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return 1;
        }
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        int windowsWidth;
        int windowsHeight;
        windowsWidth = display.getWidth();
        windowsHeight = display.getHeight();

        int imageWidth;
        int imageHeight;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        //如果图片宽高都大于屏幕宽高，则让图片适应屏幕
        if (imageWidth > windowsWidth && imageHeight > windowsHeight) {
            // Every matching branch returns screen width over image width, so the image is fitted
            // to the screen width. On a 1080×1920 screen, a 540×960 image scales by 2.0 and a
            // 2160×1000 image by 0.5.
            return windowsWidth * 1.0f / imageWidth;
        }
        //如果图片宽高都小于屏幕宽高，则让图片达到最大
        if (imageWidth < windowsWidth && imageHeight < windowsHeight) {
            return windowsWidth * 1.0f / imageWidth;
        }

        //如果图片宽度小于等于屏幕宽度，高度大于屏幕高度，则让图片适应屏幕宽度
        if (imageWidth <= windowsWidth && imageHeight > windowsHeight) {

            return windowsWidth * 1.0f / imageWidth;
        }
        //如果图片宽度大于屏幕宽度，高度小于等于屏幕高度，则让图片适应屏幕宽度
        if (imageWidth > windowsWidth && imageHeight <= windowsHeight) {
            return windowsWidth * 1.0f / imageWidth;
        }
        // Reached when the image fits within the screen with at least one side exactly equal to
        // it, such as an image as wide as the screen and no taller; the scale is then 1.
        return 1;
    }

    /**
     * 加载图片并显示loading占位图
     *
     * @param context
     * @param imageView  要加载图片的imageView
     * @param imgUrlFile 图片文件
     */
    public static void loadFileWithPlaceholder(Context context,
                                                ImageView imageView,
                                                File imgUrlFile) {
        // Center-crop fills the whole view and trims the image's overflowing side. The gray color
        // shows while loading and again if the load fails.
        Glide.with(context).load(imgUrlFile).placeholder(R.color.gray).error(R.color.gray).centerCrop().into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String imgUrl) {
        Glide.with(context).load(imgUrl).placeholder(R.color.gray).error(R.color.gray).centerCrop().into(imageView);

    }

    public static void loadResWithPlaceholder(ImageView imageView, int imgResource) {
        // The request is tied to the view's own context, so callers pass no separate Context.
        Glide.with(imageView.getContext()).load(imgResource).placeholder(R.color.gray).error(R.color.gray).centerCrop().into(imageView);
    }

    public static void loadUrlInView(ImageView imageView, String imgUrl) {
        Glide.with(imageView.getContext()).load(imgUrl).placeholder(R.color.gray).error(R.color.gray).centerCrop().into(imageView);
    }


    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void loadFileCached(Context context, ImageView imageView, File imgUrlFile) {
        // Skipping the memory cache and storing nothing on disk makes each call decode the file
        // again, so new content at the same path shows on the next load.
        Glide.with(context).load(imgUrlFile).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void loadUrlCentered(Context context, ImageView imageView, String imgUrl) {
        // Only center-crop is applied; no placeholder or error drawable is set.
        Glide.with(context).load(imgUrl).centerCrop().into(imageView);
    }

    public static void loadUrlWithColor(Context context, ImageView imageView, String imgUrl) {
        // Gray shows while loading and on failure, but without center-crop the image follows the
        // view's own scale type.
        Glide.with(context).load(imgUrl).placeholder(R.color.gray).error(R.color.gray).into(imageView);

    }

    public static void loadFileWithColor(Context context, ImageView imageView, File imgUrlFile) {
        // Gray shows only while loading; no error drawable is set.
        Glide.with(context).load(imgUrlFile).placeholder(R.color.gray).into(imageView);
    }

    public static void loadUrlWithColorPlaceholder(Context context, ImageView imageView, String imgUrl) {
        Glide.with(context).load(imgUrl).placeholder(R.color.gray).into(imageView);

    }

    public static void loadFileSimple(Context context, ImageView imageView, File file) {
        // Uses Glide's defaults alone, with no placeholder, crop or cache change.
        Glide.with(context).load(file).into(imageView);
    }
}
