/*
 * Stand-in for the old PictureSelector API's picked picture (com.luck.picture.lib.entity): when it
 * was cropped, the cropped file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String cutPath;

    public LocalMedia(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }
}
