/*
 * Builds the fixed endpoint URLs the network layer calls: REST endpoints are joined onto a base
 * from getAPI, and in-app web pages onto a base from getWebAPI. Each base is a value stored
 * through SPHelper, with a built-in default used when that value is empty. Every URL is a static
 * final field, so the bases are read once when the class initializes. A later change to the stored
 * value therefore reaches none of these constants while the class stays loaded.
 */
package com.dorvevio.netapi;

import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.framaework.utility.StringHelper;

public class RestApiUrls {


    public static final String SERVER_ROOT = "https://portal.example";
    public static final String WEB_ROOT = "http://portal.example:89";
    public static final String IMAGE_SERVER = "http://assets.example/test";


    /**
     * Reads the stored "sp_web_api" value twice, once for the emptiness test and once to return
     * it; an empty value selects WEB_ROOT.
     */
    static String getWebAPI() {
        return StringHelper.isEmpty(SPHelper.getInstance().getString("sp_web_api")) ? WEB_ROOT : SPHelper.getInstance().getString("sp_web_api");
    }


    /**
     * Same pattern as getWebAPI, keyed on "ap_api" with SERVER_ROOT as the fallback, so a stored
     * value replaces the whole scheme, host and port prefix.
     */
    static String getAPI() {
        return StringHelper.isEmpty(SPHelper.getInstance().getString("ap_api")) ? SERVER_ROOT : SPHelper.getInstance().getString("ap_api");
    }


    /**
     * Paths are appended with plain concatenation, so a stored base that ends in a slash yields a
     * double slash here.
     */
    public static final String URL_HOT_GOOD_LIST = getAPI() + "/dorvevio-mobile/shopController/goodsList.json";
    public static final String URL_TODO = getAPI() + "/wewa-tenant/apps/manage/community/getHomeInfo";
    public static final String URL_LOGIN = getAPI() + "/wewa-sso/login/butler";
    public static final String URL_SPINNER_INFO = getAPI() + "/wewa-tenant/community/spinnerInfo";

    public static final String URL_UPDATE_PIC = getAPI() + "/wewa-tenant/System/upload/SystemFileUpload";
    public static final String URL_GET_USERINFO = getAPI() + "/wewa-sso/centerUserApp/getUserInfo";
    public static final String URL_GET_IMAGE_CODE = getAPI() + "/wewa-sso/apis/verify/cxkjCreateImage";
    public static final String URL_GET_MESSAGE = getAPI() + "/wewa-sso/apis/verify/sendSMSCode";
    public static final String URL_MODIFY_PWD = getAPI() + "/wewa-sso/centerUserApp/updatePhoneNumberOrPassWord";


    /**
     * Web URLs put the page route after a hash, so the page is selected by the URL fragment rather
     * than by the server path.
     */
    public static final String URL_WEB_MESSAGE_CENTER = getWebAPI() + "/#/areas/h5/Message/Index";
    public static final String URL_WEB_ROOM_STATE = getWebAPI() + "/#/areas/h5/RoomState/Index";
    public static final String URL_WEB_RENTER_SIGN = getWebAPI() + "/#/areas/h5/RenterSign/Index";
    public static final String URL_WEB_RENTER_CHECK_IN = getWebAPI() + "/#/areas/h5/RenterCheckIn/Index";
    public static final String URL_WEB_AUTHENTICATION = getWebAPI() + "/#/areas/h5/Authentication/Index";
    public static final String URL_WEB_COLLECTION = getWebAPI() + "/#/areas/h5/Collection/New";
    public static final String URL_WEB_REFUND = getWebAPI() + "/#/areas/h5/Refund/New";
    public static final String URL_WEB_INTELLIGENT_DOORLOCK = getWebAPI() + "/#/areas/h5/IntelligentDoorLock/Index";


    /**
     * These two differ only in the tab query parameter, 1 or 2, on the same Bill page.
     */
    public static final String URL_WEB_BILL_O  =  getWebAPI()+ "/#/areas/h5/Bill/Index?tab=1";
    public static final String URL_WEB_BILL_W =  getWebAPI() + "/#/areas/h5/Bill/Index?tab=2";
    public static final String URL_WEB_CONTRACT = getWebAPI() + "/#/areas/h5/Contract/Index";
    public static final String URL_WEB_APPOINTMENT = getWebAPI() + "/#/areas/h5/Appointment/Index";
    public static final String URL_WEB_BOOKINGROOM =  getWebAPI()+ "/#/areas/h5/BookingRoom/Index";
    public static final String URL_WEB_CHECKOUT =  getWebAPI() + "/#/areas/h5/Checkout/Index";
    public static final String URL_WEB_REPAIR =  getWebAPI() + "/#/areas/h5/Repair/Index";
    public static final String URL_WEB_CPMPLAIN =  getWebAPI()+ "/#/areas/h5/Complain/Index";

}
