/*
 * Cuts the extension off a file name.
 */
package com.dorvevio.framaework.utility;

public class FileHelper {

    /**
     * The text after the last dot of a file name, e.g. "mp4" for "clip.mp4"; "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        // Only the last dot counts: "a.tar.gz" gives "gz", and "name." gives "".
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
