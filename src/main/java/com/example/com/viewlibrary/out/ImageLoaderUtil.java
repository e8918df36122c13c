/*
 * Loads image URLs into ImageViews through Glide, showing one shared default drawable while
 * loading and on failure. initImageLoader sets that drawable, and later loadImage calls on the
 * singleton use it.
 */
package com.example.com.viewlibrary.out;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 通过 Glide 加载图片，加载中和失败时显示默认图
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;
    private static int defaultImage;
    private final Context context;

    private ImageLoaderUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is kept; contexts passed in later calls are ignored.
     */
    public static ImageLoaderUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderUtil(context);
        }
        return instance;
    }

    public static void initImageLoader(Context context, int defaultImageId) {
        getInstance(context);
        // defaultImage is static and stays 0 until this runs.
        defaultImage = defaultImageId;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(imageView);
    }
}
