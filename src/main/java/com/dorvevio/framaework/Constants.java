/*
 * Holds string key constants in one place, so callers share a single name instead of repeating
 * each literal.
 */
package com.dorvevio.framaework;

public class Constants {
    public static final String SP_API = "ap_api";
    public static final String SP_WEB_API = "sp_web_api";

    public static final String SP_USER_PHONE = "user_phone";
    public static final String SP_USER_PWD = "user_pwd";
    public static final String SP_KEY_TOKEN = "sp_token";
}
