/*
 * Null-tolerant string checks: isEmpty treats null like "", and getStrOptionalNullValue turns null
 * into "" so callers can concatenate or compare without a null check.
 */
package com.dorvevio.framaework.utility;

public class StringHelper {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The text itself, or "" for null.
     */
    public static String getStrOptionalNullValue(String str) {
        return str == null ? "" : str;
    }
}
