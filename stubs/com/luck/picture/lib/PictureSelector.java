/*
 * Stand-in for the old PictureSelector API (com.luck.picture.lib), which no registry serves in this
 * form: the gallery and the camera are the system's (ACTION_GET_CONTENT, ACTION_IMAGE_CAPTURE),
 * started for a result from the caller's activity; obtainMultipleResult turns that result into
 * LocalMedia and, when cropping was asked for, crops the picture to the asked aspect ratio (the
 * centre part) into the app's cache.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** The selection whose result comes next, read by obtainMultipleResult. */
    static PictureSelectionModel pending;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (data == null || model == null) {
            return result;
        }
        try {
            List<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            for (Uri uri : uris) {
                try (InputStream in = model.activity.getContentResolver().openInputStream(uri)) {
                    bitmaps.add(BitmapFactory.decodeStream(in));
                }
            }
            if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                bitmaps.add((Bitmap) data.getExtras().get("data"));
            }
            for (Bitmap bitmap : bitmaps) {
                String cutPath = null;
                if (model.enableCrop && bitmap != null) {
                    cutPath = save(model, crop(bitmap, model.aspectRatioX, model.aspectRatioY));
                }
                result.add(new LocalMedia(cutPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** The largest centred part of the picture with the aspect ratio x:y. */
    private static Bitmap crop(Bitmap bitmap, int x, int y) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = w * y / x;
        if (ch > h) {
            ch = h;
            cw = h * x / y;
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private static String save(PictureSelectionModel model, Bitmap bitmap) throws Exception {
        File file = File.createTempFile("crop", ".png", model.activity.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
