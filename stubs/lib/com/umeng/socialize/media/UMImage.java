// Stand-in for Umeng share's com.umeng.socialize.media.UMImage, written for this project from its
// call sites (UMImage(context, bitmap), used as a web page thumbnail).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
