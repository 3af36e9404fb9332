// Stands in for UMeng share's UMImage (com.umeng.socialize, not served): an image to share: the bitmap is kept;
// a url image and a thumbnail are accepted.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The url is dropped here; the real UMImage keeps it for the share.
     */
    public UMImage(Context context, String url) {
        this.bitmap = null;
    }

    public void setThumb(UMImage thumb) {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
