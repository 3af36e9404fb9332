/*
 * Shares web pages and images through the UMeng share SDK and runs platform OAuth and user-info
 * requests. Each share method takes the top Activity from ActivityStack, builds a ShareAction for
 * the chosen SHARE_MEDIA with its media object, and attaches the common shareListener. The auth
 * and info methods pass the caller's own listener straight to UMShareAPI. Both info methods first
 * set a UMShareConfig that asks for auth when fetching user info.
 */
package com.cc.module_share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cc.module_tools.ActivityStack;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * Simple share helper.
 */
public class ShareHelper {

    /**
     * Public and static so any caller can pass this one instance as the UMAuthListener argument of
     * authorize or the fetch methods.
     */
    public static UMAuthListener authListener = new UMAuthListener() {
        @Override // com.umeng.socialize.UMAuthListener
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override // com.umeng.socialize.UMAuthListener
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            data.toString();
        }

        @Override // com.umeng.socialize.UMAuthListener
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            new StringBuilder().append(throwable.toString()).append("");
        }

        @Override // com.umeng.socialize.UMAuthListener
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Attached to every share built in this class, so callers of the share methods get no result
     * callback of their own.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        @Override // com.umeng.socialize.UMShareListener
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override // com.umeng.socialize.UMShareListener
        public void onResult(SHARE_MEDIA platform) {
            new StringBuilder("platform").append(platform);
        }

        @Override // com.umeng.socialize.UMShareListener
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            if (throwable != null) {
                new StringBuilder("throw:").append(throwable.getMessage());
            }
        }

        @Override // com.umeng.socialize.UMShareListener
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public static void shareWebPage(String title, String description, String link, Bitmap bitmap, SHARE_MEDIA platform) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!link.contains("http")) {
            link = "https://" + link;
        }
        new ShareAction(activity).withText(description).setPlatform(platform)
                .withMedia(new UMWeb(link, title, description, new UMImage(activity, bitmap)))
                .setCallback(shareListener).share();
    }

    /**
     * Same as shareWebPage, but the card image is built from imageUrl instead of a Bitmap.
     */
    public static void shareWebPageWithImageUrl(String title, String description, String link, String imageUrl, SHARE_MEDIA platform) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!link.contains("http")) {
            link = "https://" + link;
        }
        new ShareAction(activity).withText(description).setPlatform(platform)
                .withMedia(new UMWeb(link, title, description, new UMImage(activity, imageUrl)))
                .setCallback(shareListener).share();
    }

    /**
     * One bitmap serves as both the shared image and its thumbnail, and QUALITY compression is set
     * on the main image only; imagePath is sent as the share text, not used as a file path.
     */
    public static void shareImage(String imagePath, Bitmap content, SHARE_MEDIA platform) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        UMImage image = new UMImage(activity, content);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setThumb(new UMImage(activity, content));
        new ShareAction(activity).setPlatform(platform).withText(imagePath)
                .withMedia(image).setCallback(shareListener).share();
    }

    /**
     * imageUri is sent as the share text and imgUrl as the image source.
     */
    public static void shareImageUrl(String imageUri, String imgUrl, SHARE_MEDIA platform) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        new ShareAction(activity).setPlatform(platform).withText(imageUri)
                .withMedia(new UMImage(activity, imgUrl))
                .setCallback(shareListener).share();
    }

    // Third platform helpers.
    public static void authorize(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Unlike the share methods, uses the caller's activity and listener rather than the top of
        // ActivityStack and shareListener.
        UMShareAPI.get(activity).doOauthVerify(activity, platform, listener);
    }

    /**
     * The config is set on the UMShareAPI returned by get before getPlatformInfo, so this request
     * asks for auth while fetching user info.
     */
    public static void fetchPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI share = UMShareAPI.get(activity);
        share.setShareConfig(shareConfig);
        share.getPlatformInfo(activity, platform, listener);
    }

    /**
     * Same as fetchPlatformInfo, but uses the top Activity from ActivityStack instead of a
     * caller-supplied one.
     */
    public static void fetchCurrentPlatformInfo(SHARE_MEDIA platform, UMAuthListener listener) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI share = UMShareAPI.get(activity);
        share.setShareConfig(shareConfig);
        share.getPlatformInfo(activity, platform, listener);
    }
}
