/*
 * Fetches the arbitrary-door rows and reports taps. initNet stores the context, token and appId,
 * then fires three GETs (row 1, row 2 and the user link), and getClickListener's listener POSTs
 * each tapped id. Every request is built by url, which reads the base address from preferences and
 * appends appId. It then goes through send, which adds the Authorization header, runs the call on
 * OkHttp's threads and hands a 200 body to an Answer on the main thread. initNet has to run first,
 * because every request reads the fields it sets.
 */
package com.example.com.viewlibrary.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.com.viewlibrary.entity.ArbitrarilyDoorEntity;
import com.example.com.viewlibrary.listener.ComeListener;
import com.example.com.viewlibrary.listener.NetInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 任意门的网络请求：取两行入口与用户面板链接，上报点击。请求在 OkHttp 的线程上执行，回调在主线程上。
 * 服务器地址是应用的设置（"sp_estate_manage" 里的 "ap_api"），每次请求时读取。
 */
public class OutNet {

    /**
     * These name the preferences file and key that hold the server base address; url reads them on
     * every request, so a changed setting is used by the next call.
     */
    private static final String SP_NAME = "sp_estate_manage";
    private static final String SP_API = "ap_api";
    private static final String URL_RECORDS = "/arbitrary-door/records";
    private static final String URL_USER_LINK = "/arbitrary-door/userLink";
    private static final String URL_CLICK = "/arbitrary-door/click";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static OutNet instance;
    /**
     * One client is shared by all requests, so they reuse its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static Context mContext;
    private static String mSsoToken;
    private static String mAppId;

    public static OutNet getInstance() {
        if (instance == null) {
            instance = new OutNet();
        }
        return instance;
    }

    /**
     * isRelease: release and test builds both use the address from the app's setting.
     */
    public static void initNet(Context context, boolean isRelease, String ssoToken, String appId, final NetInterface netInterface) {
        mContext = context.getApplicationContext();
        mSsoToken = ssoToken;
        mAppId = appId;
        get(URL_RECORDS, "1", new Answer() {
            @Override
            public void onAnswer(String body) {
                // The three requests are enqueued together with no ordering, so firstAdapter,
                // secondAdapter and hsrViewClick can arrive in any order, each at most once per
                // initNet.
                ArbitrarilyDoorEntity entity = gson.fromJson(body, ArbitrarilyDoorEntity.class);
                // A code other than 0 only logs msg; the interface is not called for that row.
                if (entity.getCode() == 0) {
                    netInterface.firstAdapter(entity);
                } else {
                    LogUtils.e("任意门第一行: " + entity.getMsg());
                }
            }
        });
        get(URL_RECORDS, "2", new Answer() {
            @Override
            public void onAnswer(String body) {
                ArbitrarilyDoorEntity entity = gson.fromJson(body, ArbitrarilyDoorEntity.class);
                if (entity.getCode() == 0) {
                    netInterface.secondAdapter(entity);
                } else {
                    LogUtils.e("任意门第二行: " + entity.getMsg());
                }
            }
        });
        get(URL_USER_LINK, null, new Answer() {
            @Override
            public void onAnswer(String body) {
                // The user-link reply is read as a loose JsonObject; on code 0 its data field is
                // the string passed to hsrViewClick.
                JsonObject result = gson.fromJson(body, JsonObject.class);
                if (result.get("code").getAsInt() == 0) {
                    netInterface.hsrViewClick(result.get("data").getAsString());
                } else {
                    LogUtils.e("任意门用户链接: " + result.get("msg").getAsString());
                }
            }
        });
    }

    /**
     * 上报点击的入口
     */
    public static ComeListener getClickListener() {
        // Each call returns a new, stateless listener that reads the context, appId and token
        // stored by initNet at the moment of the click.
        return new ComeListener() {
            @Override
            public void isClick(String id) {
                // The body is a JSON object with the single property id, for example {"id":"5"}
                // for the entry whose id is 5.
                JsonObject req = new JsonObject();
                req.addProperty("id", id);
                HttpUrl url = url(URL_CLICK);
                // With no usable base address the click is dropped without a request, and url has
                // already logged the reason.
                if (url == null) {
                    return;
                }
                send(new Request.Builder().url(url).post(RequestBody.create(JSON, req.toString())), new Answer() {
                    @Override
                    public void onAnswer(String body) {
                        // A successful report produces no callback; only a nonzero code is logged.
                        JsonObject result = gson.fromJson(body, JsonObject.class);
                        if (result.get("code").getAsInt() != 0) {
                            LogUtils.e("任意门点击上报: " + result.get("msg").getAsString());
                        }
                    }
                });
            }
        };
    }

    private static HttpUrl url(String path) {
        String api = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(SP_API, "");
        // A missing key yields the empty string, and HttpUrl.parse returns null for text with no
        // http or https scheme. An empty setting therefore makes the whole request be skipped.
        HttpUrl url = HttpUrl.parse(api + path);
        if (url == null) {
            LogUtils.e("任意门: 服务器地址未设置 \"" + api + "\"");
            return null;
        }
        return url.newBuilder().addQueryParameter("appId", mAppId).build();
    }

    private static void get(String path, String row, Answer answer) {
        HttpUrl url = url(path);
        if (url == null) {
            return;
        }
        if (row != null) {
            // row is appended after appId, so row 2 produces the records path with ?appId=<stored
            // appId>&row=2; the user-link request passes null and gets no row parameter.
            url = url.newBuilder().addQueryParameter("row", row).build();
        }
        send(new Request.Builder().url(url).get(), answer);
    }

    private static void send(Request.Builder builder, final Answer answer) {
        // A null token is sent as an empty Authorization value, because OkHttp's header builder
        // rejects null values.
        client.newCall(builder.header("Authorization", mSsoToken == null ? "" : mSsoToken).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a log line is written; the Answer, and through it the
                // NetInterface, never hears of the request.
                LogUtils.e("任意门请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread, because string() blocks on I/O and
                // can be read only once; closing afterwards releases the connection.
                final String body = response.body().string();
                final int status = response.code();
                response.close();
                // Results are posted to the main looper so NetInterface callbacks can touch views;
                // status and body were copied into finals for the Runnable.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Any status other than 200, including other 2xx codes, is logged together
                        // with its body and not parsed.
                        if (status != 200) {
                            LogUtils.e("任意门请求 " + status + ": " + body);
                            return;
                        }
                        answer.onAnswer(body);
                    }
                });
            }
        });
    }

    /**
     * Receives the body of a 200 reply on the main thread; each request supplies its own parsing
     * here.
     */
    private interface Answer {
        void onAnswer(String body);
    }
}
