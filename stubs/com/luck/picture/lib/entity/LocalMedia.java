/*
 * Stand-in for the old PictureSelector API's picked picture (com.luck.picture.lib.entity): where it
 * came from and, when it was cropped, the cropped file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }
}
