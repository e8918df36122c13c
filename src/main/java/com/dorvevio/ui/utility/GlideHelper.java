/*
 * Thin wrappers over Glide that load a resource id, a URL string or a Uri into an ImageView, the
 * last one cropped to a circle.
 */
package com.dorvevio.ui.utility;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class GlideHelper {

    public static void loadImage(Context context, int resId, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so it stops when an
        // activity context is destroyed.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形裁剪显示
     */
    public static void showCirclrCropImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
