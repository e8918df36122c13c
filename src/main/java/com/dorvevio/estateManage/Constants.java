/*
 * Collects string constants shared across the app. They cover storage keys for the signed-in
 * user's token, identity and selected community, keys for passing web view titles, URLs and share
 * or login flags, and two Android permission names.
 */
package com.dorvevio.estateManage;

public class Constants {

    /**
     * The key strings must stay unchanged between releases, because values saved under an old key
     * cannot be read back under a new one.
     */
    public static final String SP_KEY_TOKEN = "sp_token";  // 存放的token的key
    public static final String SP_USER_ID = "sp_user_id";  // 存放的用户id的key
    public static final String SP_USER_NAME = "user_name";  // 存放的用户姓名的key
    public static final String SP_USER_PHONE = "user_phone";  // 存放的用户手机号的key
    public static final String SP_USER_PWD = "user_pwd";  // 存放的用户密码的key
    public static final String SP_KEY_COMMUNITY_ID = "sp_community_id";  // 存放的社区id
    public static final String SP_KEY_COMMUNITY_NAME = "sp_community_name";  // 存放社区name

    /**
     * These are plain names, so the code that sends a value and the code that reads it must use
     * the same constant.
     */
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_URL = "webview_url";
    public static final String AUTH_CODE = "authCode";
    public static final String SP_WEB_API = "sp_web_api";
    public static final String SP_API = "ap_api";


    /**
     * These strings equal the platform permission names, so they can be passed anywhere a
     * permission name string is expected.
     */
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String SP_HEAD_PIC = "sp_head_pic";

    public static final String TITLE = "Title";
    public static final String SHARE_PICTURE_URL = "sharePictureUrl";
    public static final String SHARE_TITLE= "shareTitle";
    public static final String SHARE_DETAIL = "shareDetail";
    public static final String IS_BANNER = "isBanner";
    public static final String AUTH_LOGIN = "authLogin";
    public static final String NEED_TOKEN = "needToken";

    public static final String NEED_SHARE = "needShare";

}
