/*
 * Turns a picture Uri into a file path according to its scheme. A file Uri yields its own path. A
 * content Uri is queried in the content resolver for the media DATA column. Any other scheme
 * yields null.
 */
package com.dorvevio.estateManage.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class RxPhotoTool {

    /**
     * The file path of a picture's Uri: the path of a file Uri, or the media store's data column of
     * a content Uri; null when neither gives one.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        // The constant is on the left, so a Uri without a scheme gives false instead of throwing,
        // and it ends at null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // try-with-resources closes the cursor on every path, including the early return, and
            // accepts a null cursor without failing.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                // No row, for example a content Uri the resolver can't match, falls through to
                // null.
                if (cursor != null && cursor.moveToFirst()) {
                    // Index 0 is DATA because the projection asks for only that column; the stored
                    // value may itself be null.
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }
}
