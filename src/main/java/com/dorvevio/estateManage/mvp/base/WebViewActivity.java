/*
 * Shows a web page whose address and title come from the intent extras "webview_url" and
 * "webview_title", with a progress bar, the page title in the toolbar, a file chooser, and Java
 * methods callable from page script under the name "android". initLayout injects dependencies and
 * then calls initData, which configures and loads the WebView only when a URL was given.
 * Script-called methods run on a WebView background thread, so KGetGlobalData posts its reply to
 * the UI thread. The static login listener is shared across instances and must be set through
 * setListener before the page calls logout. Back navigation walks the web history before leaving
 * the screen.
 */
package com.dorvevio.estateManage.mvp.base;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.sys.model.H5Entity;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.ToolBarHelper;
import com.dorvevio.framaework.utility.GsonHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.framaework.utility.StringHelper;
import com.dorvevio.netapi.LoginListener;
import com.dorvevio.ui.compoments.ErrorInfoLayout;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tbTitle)
    AppCompatTextView tbTitle;
    @BindView(R.id.webview)
    WebView webview;
    @Inject
    RxJavaHelper rxJavaHelper;

    @BindView(R.id.error_layout)
    ErrorInfoLayout errorLayout;
    private String title = "";
    private String url = null;
    private String TAG = WebViewActivity.class.getSimpleName();
    /**
     * Static, so it outlives any one activity instance; logout uses it once and then clears it.
     */
    private static LoginListener listener;

    public static void setListener(LoginListener loginListener) {
        listener = loginListener;
    }

    @BindView(R.id.progressBar_web)
    ProgressBar progressBarWeb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        getComponent().inject(this);
        initData(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }



    /**
     * 选择文件的Activity的回调
     */
    private ValueCallback<Uri> mUploadMessage;//5.0以下
    /**
     * Pending chooser callback. The WebView expects each callback to receive exactly one value, so
     * it is answered and cleared when a new chooser opens or a result returns.
     */
    public ValueCallback<Uri[]> uploadMessage;//5.0以上回调
    /**
     * 文件选择后的回调函数标识
     */
    private static final int FILECHOOSER_RESULTCODE = 2;//5.0以下
    public static final int REQUEST_SELECT_FILE = 100;//5.0以上回调
    private void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("webview_url");
        title = StringHelper.getStrOptionalNullValue(getIntent().getStringExtra("webview_title"));
        ToolBarHelper.initToolBar(this, title);
        WebSettings webSettings = webview.getSettings();
        // Without a URL, no settings, clients or page load are applied, and the WebView stays
        // blank.
        if (url != null) {
            webviewSetting(webSettings, url);
        }
    }

    private void webviewSetting(WebSettings webSettings, String url) {
        progressBarWeb.setMax(100);
        progressBarWeb.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.c_e26f6e));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        String ua = webSettings.getUserAgentString();
        // Appends ",butler" to the default user agent so pages can tell they are running in this
        // app.
        webSettings.setUserAgentString(ua + "," + "butler");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, http resources are never loaded into an https page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // On older versions images start off and onPageFinished turns them on after the page has
        // loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Runs unconditionally after the software layer call, so the hardware layer is what
        // remains set.
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//设置是否支持变焦
        webSettings.setDisplayZoomControls(false);
        // 扩大比例的缩放      
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕      
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        // File and content URIs may be loaded, but file pages may not read other files or other
        // origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        webview.setSaveEnabled(true);
        webview.setKeepScreenOn(true);

//         设置Web视图
        WebChromeClient webChromeClient = new WebChromeClient() {
            //旧版本的文件选择回调
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Older WebView chooser hook, which is not an override. It stores the callback and
                // asks for an image through ACTION_GET_CONTENT under FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                WebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            //For Android >= 5.0
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                    fileChooserParams) {
                // A still-pending callback is answered with null before the new one replaces it.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;
                // createIntent builds the picker intent from the file input's accept types.
                Intent intent = fileChooserParams.createIntent();
                try {
                    WebViewActivity.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    // Returning false tells the WebView that no chooser was shown.
                    return false;
                }
                return true;
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The document title replaces the title passed in the intent.
                tbTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBarWeb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
                // The loading view shown just before loadUrl is hidden once progress reaches 100.
                if (newProgress == 100) {
                    errorLayout.hideEmptyLayout();
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Requests for a new window are loaded into this same WebView instead of a new
                // one.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webview);
                resultMsg.sendToTarget();
                return true;
            }
        };
        webview.setWebChromeClient(webChromeClient);


         /*
         * 与js交互时用到的方法，在Activity中添加如下代码   
         * 参数1是要和Html交互的java代码，参数2是js中被调用的变量
         */
        webview.addJavascriptInterface(this, "android");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns images back on for versions where webviewSetting started with them off.
                if (!webview.getSettings().getLoadsImagesAutomatically()) {
                    webview.getSettings().setLoadsImagesAutomatically(true);
                }
                progressBarWeb.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBarWeb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("webUrl--->" + url);
                // Non-http(s) schemes are handed to the system through ACTION_VIEW, and a failure
                // to open them is ignored. Returning true keeps the WebView from trying to load
                // them.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                view.loadUrl(url);
                return false;
            }
        };
        webview.setWebViewClient(webViewClient);
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String
                    mimetype, long contentLength) {
                // 指定下载地址
                // 使用外部浏览器打开该下载链接
                Logger.e(TAG, "开始下载");
                // Downloads are not fetched in-app; the URL is opened by an external ACTION_VIEW
                // handler.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        errorLayout.showLoadingView();
        webview.loadUrl(url);//需要加载的URL
        Log.e(TAG, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // From Lollipop on, only REQUEST_SELECT_FILE is answered. parseResult turns the result
        // code and intent into a Uri array, or null on cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) {
                return;
            }
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = null;

                // The Uri stays null on cancel or when no intent is returned, and null tells the
                // page that no file was chosen.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                // On older devices, any other request code reaching this activity shows this
                // toast.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @JavascriptInterface
    public void KGetGlobalData(String parms) {
        Log.e("JS交互---->", parms);
        H5Entity h5Entity = GsonHelper.fromJson(parms, H5Entity.class);
        final String callbackName = h5Entity.getCallback();

        String token = SPHelper.getInstance().getString("sp_token");
        int communityID = SPHelper.getInstance().getInt("sp_community_id", -1);
        String communityName = SPHelper.getInstance().getString("sp_community_name");
        // 转义后放入js单引号字符串
        final String stringJSon = (token + "," + communityID + "," + communityName)
                .replace("\\", "\\\\").replace("'", "\\'");
        // Script calls arrive off the UI thread, and WebView's getUrl and loadUrl must run on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 只回给与本页起始地址同源的页面
                Uri page = Uri.parse(String.valueOf(webview.getUrl())), start = Uri.parse(url);
                // Scheme and authority (host plus port) of the current page must match the start
                // URL. A page served over http when the start URL was https, or on another port,
                // gets no reply.
                if (!TextUtils.equals(page.getScheme(), start.getScheme()) || !TextUtils.equals(page.getAuthority(), start.getAuthority())) {
                    return;
                }
                // Calls the named function with the escaped string as one single-quoted argument.
                webview.loadUrl("javascript:" + callbackName + "('" + stringJSon + "')");
            }
        });
    }

    @JavascriptInterface
    public void logout() {
        //退出到登录页面
        listener.toLogin();
        // The static listener is cleared after use, so a second logout on any instance finds it
        // null.
        listener = null;
        mSwipeBackHelper.backward();
    }

    @JavascriptInterface
    public void logout(String parms) {
        //退出到登录页面
        listener.toLogin();
        // The parms argument is ignored; this behaves exactly like the no-argument logout.
        listener = null;
        mSwipeBackHelper.backward();
    }

    /**
     * 返回native首页
     *
     * @param parms
     */
    @JavascriptInterface
    public void KGoNativeHome(String parms) {
        // Leaves the web screen through the swipe-back helper; parms is ignored.
        mSwipeBackHelper.backward();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//返回键
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button walks back through web history first, like the system
                // back key.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    mSwipeBackHelper.backward();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressedSupport() {
        if (webview.canGoBack() == true) {
            webview.goBack();//返回上一页面
        } else {
            mSwipeBackHelper.backward();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // The WebView is detached from its parent before destroy, and the field is nulled so
            // later callbacks see no view.
            webview.removeAllViews();
            ViewGroup parent = (ViewGroup) webview.getParent();
            parent.removeView(webview);
            webview.setTag(null);
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
    }

}
