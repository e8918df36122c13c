/*
 * Wraps one shared OkHttpClient to send blocking JSON GET, POST, PUT and DELETE requests and
 * multipart file uploads, plus one asynchronous file download. Each request method fills an
 * optional {placeholder} in the URL through getUrl(String, String), appends query pairs through
 * getUrl(String, Map), and adds headers with addHeader. It then executes the call and returns the
 * body as a string whatever the status. The client and its NetInterceptor are built once, in the
 * private constructor of the eagerly created singleton, which is why setLoginListener can reach
 * the interceptor at any time. Synchronous failures are printed and rethrown, while download
 * reports through OnDownloadListener instead.
 */
package com.dorvevio.netapi;

import com.google.gson.Gson;
import com.dorvevio.framaework.utility.FileHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络访问代理，提供get post 请求，以及文件上传下载
 */
public class HttpProxy {
    /**
     * Content type of every JSON body sent by put, post and delete.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient httpClient;
    private static NetInterceptor netInterceptor;
    /**
     * Created when the class loads, so the static client and interceptor exist before getProxy or
     * setLoginListener can run.
     */
    private static HttpProxy instance = new HttpProxy();

    final int CODE_200 = 200;
    final int CODE_401 = 401;
    final int CODE_403 = 403;
    final int CODE_404 = 404;
    final int CODE_500 = 500;

    /**
     * Serializes the request objects passed to put, post and delete into JSON text.
     */
    private Gson gson = new Gson();

    public static HttpProxy getProxy() {
        return instance;
    }

    /**
     * Forwards to the NetInterceptor built in the constructor; it is static, but it relies on the
     * singleton having been constructed, which class loading guarantees.
     */
    public static void setLoginListener(LoginListener loginListener) {
        netInterceptor.setLoginListener(loginListener);
    }

    private HttpProxy() {
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {

            private StringBuilder mMessage = new StringBuilder();

            @Override
            public void log(String message) {
                // 请求或者响应开始
                if (message.startsWith("--> POST") || message.startsWith("--> GET") || message.startsWith("--> PUT")) {
                    mMessage.setLength(0);
                }
                // 以{}或者[]形式的说明是响应结果的json数据
                if ((message.startsWith("{") && message.endsWith("}"))
                        || (message.startsWith("[") && message.endsWith("]"))) {
                }
                Logger.e(message);
                mMessage.append(message.concat("\n"));
                // 响应结束
                if (message.startsWith("<-- END HTTP")) {
                    Logger.e(mMessage.toString());
                }
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);  //新建log拦截器
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        CookieJar cookieJar = new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                String cookiekey = gson.toJson(cookies);
                String _cookies = SPHelper.getInstance().getString("cookies", null);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                String _cookies = SPHelper.getInstance().getString("cookies", null);
                List<Cookie> cookies = null;
                //没有cookies的时候不能拿来用（不然会报错）
                if (cookies != null) {
                    return cookies;
                }
                return new ArrayList<>();
            }
        };
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        String environment = "release";
        if ("debug".equals(environment)) {
            b.addInterceptor(loggingInterceptor);
        }
        // Kept in a static field so setLoginListener can reach this same interceptor after the
        // client is built.
        netInterceptor = new NetInterceptor();
        // Only the connect timeout is set here; read and write timeouts keep OkHttp's defaults.
        httpClient = b.connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(netInterceptor)
                .build();
    }

    private static SSLSocketFactory getSocketFactory() {
        try {
            // Create a trust manager that does not validate certificate chains   信任所有证书
            final TrustManager[] trustAllCerts = buildTrustManagers();
            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static TrustManager[] buildTrustManagers() {
        return new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }


    /**
     * Synchronous, so it must not run on Android's main thread. The body is returned whatever the
     * status code. Network errors are thrown to the caller.
     */
    public String put(String url, Map<String, String> heads, Object o) throws IOException {
        String jsonObj = gson.toJson(o);
        RequestBody body = RequestBody.create(JSON, jsonObj);
        Request.Builder requestBulder = new Request.Builder();
        requestBulder.url(url).put(body);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            // try-with-resources closes the response and frees its connection; string() reads the
            // whole body into memory before that happens.
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and then rethrown, so the caller still handles the failure
            // and never receives a partial result.
            throw e;
        }
        return result;
    }

    /**
     * Replaces the first {..} token in url with param, then sends o as a JSON body with DELETE.
     * Like put, it blocks and returns the body whatever the status.
     */
    public String delete(String url, Map<String, String> heads, Object o, String param) throws IOException {
        String tmpurl = getUrl(url, param);
        String jsonObj = gson.toJson(o);
        RequestBody body = RequestBody.create(JSON, jsonObj);
        Request.Builder requestBulder = new Request.Builder();
        requestBulder.url(tmpurl).delete(body);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    /**
     * Same as the three-argument put, but first substitutes param into the URL, e.g. users/{id}
     * with 42 becomes users/42.
     */
    public String put(String url, Map<String, String> heads, Object o, String param) throws IOException {
        String tmpurl = getUrl(url, param);
        String jsonObj = gson.toJson(o);
        RequestBody body = RequestBody.create(JSON, jsonObj);
        Request.Builder requestBulder = new Request.Builder();
        requestBulder.url(tmpurl).put(body);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    /**
     * 上传文件
     *
     * @param url
     * @param heads
     * @param params
     * @param file
     * @return
     * @throws IOException
     */
    public String postFile(String url, Map<String, String> heads, Map<String, String> params, File file) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MultipartBody fileBody = null;
        // The one file part is always labeled image/png, whatever the file actually holds.
        RequestBody mediabody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("file", file.getName(), mediabody);
        builder.setType(MultipartBody.FORM);
        fileBody = builder.build();
        Request.Builder requestBulder = new Request.Builder();
        // params become a query string on the URL, not form fields, e.g. {a=1} turns url into
        // url?a=1.
        if (params != null) {
            String tmpurl = getUrl(url, params);
            requestBulder.url(tmpurl).post(fileBody);
        } else {
            requestBulder.url(url).post(fileBody);
        }
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    public String postFile(String url, Map<String, String> heads, Map<String, String> params, List<String> filePath, String param) throws IOException {
        // The placeholder is filled before params are appended, so a brace inside a query value
        // cannot be mistaken for the path token.
        url = getUrl(url, param);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Every part uses the form name file, so the server receives several files as repeated
        // fields under one name.
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i));
            RequestBody fileBody = RequestBody.create(getFileType(file), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody mBody = builder.build();
        Request.Builder requestBulder = new Request.Builder();
        if (params != null) {
            String tmpurl = getUrl(url, params);
            requestBulder.url(tmpurl).post(mBody);
        } else {
            requestBulder.url(url).post(mBody);
        }
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    /**
     * @param file
     * @return
     */
    private MediaType getFileType(File file) {
        // 如果是视频文件，返回视频格式
        if (FileHelper.getExtensionName(file.getName()).equals("mp4")) {
            return MediaType.parse("video/mp4");
        } else {
            return MediaType.parse("image/jpg");
        }
    }

    /**
     * 解析url中的{**}替换成字段值
     */
    private String getUrl(String url, String param) {
        String tmpurl = url;
        // Uses only the first { and the first }; the text between them, braces included, is the
        // token, and replace swaps every occurrence of it. Example: a/{id}/b/{id} with 7 gives
        // a/7/b/7. When a placeholder exists, param must not be null, because replace rejects a
        // null replacement.
        if (url.contains("{") && url.contains("}")) {
            int index = url.indexOf("{");
            int end = url.indexOf("}");
            String target = url.substring(index, end + 1);
            tmpurl = url.replace(target, param);
        }
        return tmpurl;
    }

    /**
     * Serializes postJson with Gson and posts it as application/json; threading, status handling
     * and errors match put.
     */
    public String post(String url, Map<String, String> heads, Object postJson) throws IOException {
        String jsonObj = gson.toJson(postJson);
        RequestBody body = RequestBody.create(JSON, jsonObj);
        Request.Builder requestBulder = new Request.Builder();
        requestBulder.url(url).post(body);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    /**
     * A null or empty params map leaves the URL unchanged; otherwise the pairs are appended
     * unencoded after a question mark.
     */
    public String get(String url, Map<String, String> heads, Map<String, String> params) throws IOException {
        Request.Builder requestBulder = new Request.Builder();
        String tmpurl = getUrl(url, params);
        requestBulder.url(tmpurl);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    public String get(String url, Map<String, String> heads, Map<String, String> params, String param) throws IOException {
        // The path placeholder is filled before the query is appended, so braces in query values
        // are never treated as the token.
        String tmpurl = getUrl(url, param);
        Request.Builder requestBulder = new Request.Builder();
        tmpurl = getUrl(tmpurl, params);
        requestBulder.url(tmpurl);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        String result = "";
        try {
            try (Response response = httpClient.newCall(request).execute()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }

    private String setPathUrl(String url, String param) {
        String tmpurl;
        if (url.endsWith("/")) {
            tmpurl = url.concat(param);
        } else {
            tmpurl = url.concat("/").concat(param);
        }
        return tmpurl;
    }

    /**
     * Uses addHeader rather than header, so a name already set on the builder is sent again
     * instead of being replaced. A null or empty map adds nothing.
     */
    public void addHeader(Request.Builder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> item : params.entrySet()) {
            String mapKey = item.getKey();
            String mapValue = item.getValue();
            builder.addHeader(mapKey, mapValue);
        }
    }

    /**
     * Joins the entries as key=value with & between them, in the map's iteration order and without
     * URL encoding. For an ordered map, {page=1, size=10} on /list gives /list?page=1&size=10. A
     * null value is written as the text null.
     */
    public String getUrl(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuffer sb = new StringBuffer();
        String tmpurl;
        for (Map.Entry<String, String> item : params.entrySet()) {
            String mapKey = item.getKey();
            String mapValue = item.getValue();
            if (sb.length() != 0) {
                sb.append("&");//第一次不家&
            }
            sb.append(mapKey + "=");
            sb.append(mapValue);
        }
        tmpurl = url + "?";
        tmpurl += sb.toString();
        return tmpurl;
    }

    /**
     * @param Url          下载链接
     * @param destFileDir  下载的文件储存目录
     * @param destFileName 下载文件名称
     * @param heads        请求头
     * @param listener     下载监听
     */
    public void download(String Url, final String destFileDir, final String destFileName, Map<String, String> heads, final OnDownloadListener listener) {
        Request.Builder requestBulder = new Request.Builder();
        requestBulder.url(Url);
        addHeader(requestBulder, heads);
        Request request = requestBulder.build();
        try {
            // Runs on OkHttp's background threads, so every listener callback arrives off the
            // calling thread and the method returns before the download starts.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onDownloadFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    File dir = new File(destFileDir);
                    // The result of mkdirs is not checked; if the directory cannot be made, the
                    // failure shows up when the output stream opens and reaches onDownloadFailed.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, destFileName);
                    try {
                        is = response.body().byteStream();
                        // A status outside the 2xx range becomes an exception such as HTTP 404,
                        // which reaches onDownloadFailed before any file is opened.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // contentLength is -1 when the server sends no length, and that makes
                        // every progress value below negative.
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Float math avoids integer division: 1024 of 4096 bytes gives 0.25 ×
                            // 100 = 25, where integer math would give 0.
                            int progress = (int) (sum * 1.0f / total * 100);
                            //下载中
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        // 下载完成
                        listener.onDownloadSuccess(file, response);
                    } catch (Exception e) {
                        listener.onDownloadFailed(e);
                    } finally {
                        // Both streams are closed even when the download fails, and any error from
                        // closing is ignored.
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }

                }
            });
        } catch (Exception e) {
            // Only problems raised while enqueueing reach this handler; they are printed and the
            // listener is not told.
            e.printStackTrace();
        }
    }

    /**
     * onDownloading can fire once per read of up to 2048 bytes, so implementations should return
     * quickly.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file, Response response);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

}
