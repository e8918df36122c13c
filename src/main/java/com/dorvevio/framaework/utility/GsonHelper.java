/*
 * Parses JSON into a given class with one Gson instance shared by every call.
 */
package com.dorvevio.framaework.utility;

import com.google.gson.Gson;

public class GsonHelper {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
