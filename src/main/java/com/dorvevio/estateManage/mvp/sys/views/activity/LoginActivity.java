/*
 * Lets a user sign in with a user name of exactly 11 characters and a password of at least 6, and
 * enables the sign-in button only while both lengths hold. A click stores both values in SPHelper,
 * shows the progress dialog and hands the presenter's login observable to rxJavaHelper together
 * with loginSubscriber. The listener built in initSubscriber then closes the dialog and either
 * opens MainActivity or toasts the error message. init must have run before any click, because
 * onViewClicked relies on the injected presenter, the bound rxJavaHelper and the listener already
 * attached to loginSubscriber. Six quick taps on the version label open a dialog that rewrites the
 * stored API base addresses and then asks for an app restart.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseActivity;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.ToolBarHelper;
import com.dorvevio.estateManage.utilities.WebViewStartRouter;
import com.dorvevio.estateManage.utilities.jpush.TagAliasOperatorHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.framaework.utility.StringHelper;
import com.dorvevio.ui.widgets.RxToast;
import com.dorvevio.ui.widgets.SetApiDialog;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.bt_sing_in)
    Button mLogin;

    @BindView(R.id.edit_user_name)
    EditText mUserName;

    @BindView(R.id.edit_user_password)
    EditText mPassword;

    @Inject
    LoginPresenter mPresenter;

    @Inject
    RxJavaHelper rxJavaHelper;

    /**
     * Created with the field so that initSubscriber can attach its listener to it; the same
     * instance receives the result of every login attempt.
     */
    private JsonResultSubscriber loginSubscriber = new JsonResultSubscriber();

    private String userName;
    private String password;

    private HttpRequestListener httpRequestListener;

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_version_name)
    TextView versionName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection has to come first: the next steps and every later click use rxJavaHelper and
        // mPresenter, which are null until this runs.
        getComponent().inject(this);
        initSubscriber();
        // Hands rxJavaHelper the lifecycle binding before any request goes through it, so that
        // requests started from this screen are tied to this activity.
        rxJavaHelper.init(bindToLifecycle());
        ToolBarHelper.initToolBar(this, "");
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // getVersion yields the literal text "null" when the package lookup fails, so the label
        // then ends in "null".
        versionName.setText("版本号:" + getVersion(this));
        Observable<CharSequence> etPhoneObservable = RxTextView.textChanges(mUserName);
        Observable<CharSequence> etCodeObservable = RxTextView.textChanges(mPassword);

        // combineLatest emits only once both fields have produced text, and again on every later
        // change to either one. Only lengths are checked: a 10-character name with "abcdef" gives
        // false, and adding one more character to the name gives true.
        Observable.combineLatest(etPhoneObservable, etCodeObservable, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence phone, CharSequence password) throws Exception {
                boolean isPhoneValid = phone.length() == 11;
                boolean isPassWordValid = password.length() >= 6;
                return isPhoneValid && isPassWordValid;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The button state is the only effect of each emission; the emitted value is true
                // only when both length checks pass.
                mLogin.setEnabled(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.bt_sing_in, R.id.tv_xieyi, R.id.tv_version_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sing_in:
                // The values sent and stored are trimmed, so leading and trailing spaces are never
                // part of them.
                userName = mUserName.getText().toString().trim();
                password = mPassword.getText().toString().trim();

                // The phone is saved before the request starts, because onSuccess reads
                // "user_phone" back from SPHelper to build the push alias.
                SPHelper.getInstance().put("user_phone", userName);
                SPHelper.getInstance().put("user_pwd", password);
                // The dialog opened here is closed by stopDialog in each of the listener's
                // success, completion and error paths.
                startDialog();
                // The presenter only builds the request; rxJavaHelper runs it and delivers the
                // result to loginSubscriber, which passes it on to httpRequestListener.
                rxJavaHelper.setNetworkRequest(mPresenter.PostLogin(userName, password), loginSubscriber);
                break;
            case R.id.tv_xieyi:
                WebViewStartRouter.startBaseURLWebView(this, "隐私政策");
                break;
            case R.id.tv_version_name:
                // Each tap on the version label counts as one hit toward the six-tap gesture that
                // opens the API dialog.
                continuousClick(COUNTS, DURATION);
                break;
            default:
                break;
        }
    }

    private void initSubscriber() {
        // stopDialog is called in all three callbacks, so the progress dialog closes whether the
        // request succeeds, completes or fails.
        httpRequestListener = new HttpRequestListener<LoginBean>() {

            @Override
            public void onSuccess(JsonResult<LoginBean> result, Object object) {
                stopDialog();
                // The alias is the stored phone followed by "0", the same form MainActivity.init
                // sets again on later launches, so both paths register the same alias.
                TagAliasOperatorHelper.getInstance().setTagAndAlias(LoginActivity.this, SPHelper.getInstance().getString("user_phone", "") + "0");
                // The login result is saved through the presenter before MainActivity is opened
                // and this screen finishes.
                mPresenter.saveLoginSuccess(result);
                Intent intent = new Intent(mActivity, MainActivity.class);
                mSwipeBackHelper.forwardAndFinish(intent);
            }

            @Override
            public void onComplete() {
                stopDialog();
            }

            @Override
            public void onError(String message) {
                stopDialog();
                RxToast.showToast(message);
            }
        };
        // Without this link loginSubscriber would have no listener to report to, and login results
        // would never reach this screen.
        loginSubscriber.setHttpRequestListener(httpRequestListener);
    }

    /**
     * 得到本应用版本号
     * @param context
     * @return
     */
    public static String getVersion(Context context) {

        // Reads versionName for this app's own package; any exception is printed and replaced by
        // the text "null" rather than thrown.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
    }

    /**
     * Holds the uptime stamps of the last COUNTS taps, oldest at index 0; zero entries mean fewer
     * than COUNTS taps so far. COUNTS is a compile-time constant, so the array is sized 6 even
     * though it is declared first.
     */
    long[] mHits = new long[COUNTS];
    final static int COUNTS = 6;//点击次数
    final static long DURATION = 1 * 1000;//规定有效时间

    /**
     * Click on the operation
     * @param counts 点击次数
     * @param duration 规定有效时间
     */
    private void continuousClick(int counts, long duration) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // The gesture fires when the oldest of the last six taps is within DURATION of now. Taps
        // at uptime 10000, 10150 and so on up to 10750 give mHits[0] = 10000, which is >= 10750 -
        // 1000, so the dialog opens. With only five taps, mHits[0] is still 0 and the test fails.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // The array is reset so that a seventh quick tap cannot satisfy the test again
            // straight away and open a second dialog.
            mHits = new long[COUNTS];//重新初始化数组
            showApiDialog();
        }
    }

    private void showApiDialog() {
        SetApiDialog setApiDialog = new SetApiDialog(this);
        setApiDialog.getTitleView().setBackgroundResource(R.mipmap.ic_launcher);
        setApiDialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String api = setApiDialog.getEditText().getText().toString();
                String apiWeb = setApiDialog.getEditText2().getText().toString();
                SPHelper.getInstance().put("ap_api",api);
                SPHelper.getInstance().put("sp_web_api",apiWeb);
                if(!StringHelper.isEmpty(api)&&!api.startsWith("http://")&&!api.startsWith("https://"))
                    SPHelper.getInstance().put("ap_api","http://"+api);
                if(!StringHelper.isEmpty(apiWeb)&&!apiWeb.startsWith("http://")&&!apiWeb.startsWith("https://"))
                    SPHelper.getInstance().put("sp_web_api","http://"+apiWeb);
                showRestartDialog();
            }
        });

        setApiDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setApiDialog.cancel();
            }
        });
        setApiDialog.setFullScreenWidth();
        // Not cancelable, so only the cancel or confirm buttons act on the dialog.
        setApiDialog.setCancelable(false);
        setApiDialog.show();
    }

    /**
     * After new addresses are saved, this asks for a restart; confirming with
     * CommonDialog.RIGHT_BUTTON finishes this activity and ends the process, so the app next
     * starts fresh with the stored addresses.
     */
    private void showRestartDialog() {

        CommonDialog builder = new CommonDialog(this);
        builder.setTitle("更改成功");
        builder.setMessage("请重启APP");
        builder.setOneButton(R.string.comfirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 设置成功回调
                if (which == CommonDialog.RIGHT_BUTTON) {
                    finish();
                    System.exit(0);
                }
            }
        });
        builder.show();

    }

}
