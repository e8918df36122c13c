/*
 * Wraps the home, login and account endpoints in synchronous calls that send a string map through
 * HttpProxy and turn the JSON reply into a typed JsonResult. Every method follows the same path:
 * fill the request map, call the shared HttpProxy with a null second argument, then parse the
 * reply with the shared Gson through a TypeToken. An IOException is printed and becomes a null
 * return, so callers must check for null before reading the result. Other exceptions, such as a
 * Gson parse failure, are not caught and reach the caller.
 */
package com.dorvevio.netapi.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.PageData;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.domain.home.PersonDataBean;
import com.dorvevio.domain.home.RegistPicBean;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.netapi.HttpProxy;
import com.dorvevio.netapi.RestApiUrls;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeApi {
    /**
     * One Gson instance is reused by every method of this object.
     */
    Gson gson = new Gson();

    /**
     * The injectable constructor lets the generated factory create instances; it takes no
     * dependencies.
     */
    @Inject
    public HomeApi() {

    }

    /**
     * 获取热销商品列表
     */
    public JsonResult<PageData<Object>> getHotGoods(String tag, String mallID, String page, String pageSize) {
        JsonResult<PageData<Object>> jsonResult = null;
        // All four values go out as strings. For example, page "1" with pageSize "20" asks for the
        // first page of twenty, and mallID is sent under the key mallId.
        Map<String, String> bodys = new HashMap<String, String>();
        bodys.put("tag", tag);
        bodys.put("mallId", mallID);
        bodys.put("page", page);
        bodys.put("pageSize", pageSize);

        try {
            String results = HttpProxy.getProxy().get(RestApiUrls.URL_HOT_GOOD_LIST, null, bodys);
            // The anonymous TypeToken subclass keeps the full generic type at runtime; passing
            // JsonResult.class instead would leave the nested data as untyped Gson maps.
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<PageData<Object>>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }


    /**
     * 管家端获取待办事宜数据
     */
    public JsonResult<ToDoBean> queryTodoData(String communityId) {
        JsonResult<ToDoBean> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();
        bodys.put("communityId", communityId);
        try {
            String results = HttpProxy.getProxy().get(RestApiUrls.URL_TODO, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<ToDoBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }


    /**
     * 登录
     */
    public JsonResult<LoginBean> PostLogin(String phone ,String pwd) {
        JsonResult<LoginBean> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();
        bodys.put("userPhone", phone);
        bodys.put("password", pwd);
        try {
            // Posts the same userPhone and password fields that TokenUtils.getNewToken sends, but
            // returns the whole LoginBean and stores nothing itself.
            String results = HttpProxy.getProxy().post(RestApiUrls.URL_LOGIN, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<LoginBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }



    /**
     * 管家选择园区列表
     */
    public JsonResult<List<CommunityBean>> communitySpinnerInfo(String communityType) {
        JsonResult<List<CommunityBean>> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();

        bodys.put("communityType", communityType);
        try {
            // communityType is not checked; a null value still goes into the HashMap and is handed
            // to HttpProxy.
            String results = HttpProxy.getProxy().get(RestApiUrls.URL_SPINNER_INFO, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<List<CommunityBean>>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }



    /**
     * 用户更换头像
     */
    public JsonResult<String> updatePic(File file) {
        JsonResult<String> jsonResult = null;
        try {
            // The two arguments before the file are null, so this request builds no map at all.
            String results = HttpProxy.getProxy().postFile(RestApiUrls.URL_UPDATE_PIC, null, null, file);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<String>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }


    /**
     * 获取个人信息详情
     */
    public JsonResult<PersonDataBean> getPersonDetail(String id) {
        JsonResult<PersonDataBean> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();

        // The id argument is sent under the key userId.
        bodys.put("userId", id);
        try {
            String results = HttpProxy.getProxy().get(RestApiUrls.URL_GET_USERINFO, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<PersonDataBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }


    /***
     * 获取图片验证码
     */
    public JsonResult<RegistPicBean> getCreateImageCode(String phone) {
        JsonResult<RegistPicBean> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();

        bodys.put("phone", phone);
        try {
            String results = HttpProxy.getProxy().get(RestApiUrls.URL_GET_IMAGE_CODE, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<RegistPicBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }



    /**
     * 获取短信验证码
     */
    public JsonResult<Object> getMessageCode(String phone, String code) {
        JsonResult<Object> jsonResult = null;
        Map<String, String> bodys = new HashMap<String, String>();

        // The code parameter goes out as imageCode and phone as userPhone.
        bodys.put("imageCode", code);
        bodys.put("userPhone", phone);
        try {
            String results = HttpProxy.getProxy().post(RestApiUrls.URL_GET_MESSAGE, null, bodys);
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<Object>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }


    /**
     * 修改密码，提交 password、oldPassword、verifyCode、userOldPhone、id
     */
    public JsonResult<Boolean> modifyPwd(String messCode, String newPwdA, String oldPwd, String id, String phone) {
        JsonResult<Boolean> jsonResult = null;
        Map<String, String> bodys = new HashMap<>();
        // The parameter names differ from the keys sent: messCode becomes verifyCode, newPwdA
        // becomes password, oldPwd becomes oldPassword and phone becomes userOldPhone.
        bodys.put("userOldPhone", phone);
        bodys.put("verifyCode", messCode);
        bodys.put("password", newPwdA);
        bodys.put("oldPassword", oldPwd);
        bodys.put("id", id);
        try {
            String results = HttpProxy.getProxy().post(RestApiUrls.URL_MODIFY_PWD, null, bodys);
            // Parsed with Boolean as the data type; as in every method here, the whole result is
            // null if the request threw an IOException.
            jsonResult = gson.fromJson(results, new TypeToken<JsonResult<Boolean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResult;
    }
}
