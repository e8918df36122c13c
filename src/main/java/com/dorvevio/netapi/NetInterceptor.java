/*
 * Adds the stored token to each OkHttp request. Only a 401 answer triggers one token refresh
 * through TokenUtils and a single resend, and the resent answer is returned whatever its code.
 */
package com.dorvevio.netapi;

import android.os.Handler;
import android.os.Looper;

import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.framaework.utility.StringHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token with every request. A 401 answer means the token expired: it logs in
 * again with the stored phone and password and retries once; when no new token comes, the
 * LoginListener is told on the main thread.
 */
public class NetInterceptor implements Interceptor {

    private static final String HEADER_TOKEN = "Authorization";
    private LoginListener loginListener;

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so a token newly saved under "sp_token" applies from
        // the next call.
        Response response = chain.proceed(withToken(chain.request(), SPHelper.getInstance().getString("sp_token")));
        if (response.code() != 401) {
            return response;
        }
        String token = TokenUtils.getNewToken();
        if (StringHelper.isEmpty(token)) {
            // Copied to a final local so the posted task uses the listener present now, even if
            // setLoginListener replaces it before the task runs.
            final LoginListener listener = loginListener;
            if (listener != null) {
                // intercept runs on whatever thread executes the call, so toLogin is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.toLogin();
                    }
                });
            }
            return response;
        }
        // The first response is closed to free its body and connection before the second proceed.
        response.close();
        return chain.proceed(withToken(chain.request(), token));
    }

    private Request withToken(Request request, String token) {
        // An empty or null token leaves the request unchanged; otherwise header replaces any
        // Authorization value already on it.
        if (StringHelper.isEmpty(token)) {
            return request;
        }
        return request.newBuilder().header(HEADER_TOKEN, token).build();
    }
}
