/*
 * Gets a fresh login token by replaying the stored phone and password against the login endpoint,
 * then caches the authorization value under "sp_token" and returns it. getNewToken is static and
 * never touches the singleton instance. It posts synchronously, so it blocks its calling thread
 * until the server answers or the 10-second read timeout fires.
 */
package com.dorvevio.netapi;

import android.util.Log;

import com.google.gson.Gson;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.framaework.utility.SPHelper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class TokenUtils {

    /**
     * The holder class delays creating the instance until the first call, and JVM class
     * initialization makes that creation happen only once.
     */
    public static TokenUtils getInstance() {
        return TokenUtilsHolder.instance;
    }

    private static class TokenUtilsHolder {
        private static TokenUtils instance = new TokenUtils();
    }

     /**
      * Copied from URL_LOGIN when this class initializes, so it uses whatever base RestApiUrls
      * chose at that time.
      */
     static String url = RestApiUrls.URL_LOGIN;

    public static String getNewToken() throws IOException {
        String phone = SPHelper.getInstance().getString("user_phone", "");
        String password = SPHelper.getInstance().getString("user_pwd", "") ;
        String tokentemp = "";
        Map<String, String> bodys = new ConcurrentHashMap<>();
        bodys.put("userPhone", phone);
        bodys.put("password", password);
        String json=new Gson().toJson(bodys);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            String result = response.body().string();
            JSONObject jsonObject = new JSONObject(result);
            // code is only logged; the token is read from data whatever code holds.
            Integer code = jsonObject.getInt("code");
            String data = jsonObject.getString("data");
            // 只记录返回码，响应体里含有登录令牌
            Log.e("TokenInterPtor---->", "code=" + code);
            LoginBean loginBean = new Gson().fromJson(data, LoginBean.class);
            tokentemp= loginBean.getAuthorization();
            SPHelper.getInstance().put("sp_token",tokentemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokentemp;
    }
}
