/*
 * Runs a change-password screen that needs a picture code, an SMS code, the old password and the
 * new password typed twice. init injects the presenter and helper, attaches listeners to the three
 * JsonResultSubscriber fields and reads the stored phone. initLayout depends on all of that, since
 * it uses rxJavaHelper, mPresenter and phone. It keeps the submit and SMS buttons enabled
 * according to field lengths and loads the first picture code. Clicks refresh the picture code,
 * request an SMS code or submit the change, and a successful change ends in a dialog that logs the
 * user out.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.RegistPicBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseActivity;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.ToolBarHelper;
import com.dorvevio.estateManage.utilities.jpush.TagAliasOperatorHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.ui.compoments.CommonCountdownButton;
import com.dorvevio.ui.widgets.RxToast;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function5;

import javax.inject.Inject;

public class ModifyPassWordActivity extends BaseActivity {

    @BindView(R.id.edit_user_new_pwd_again)
    EditText edit_new_pwd_again;
    @BindView(R.id.edit_user_new_pwd)
    EditText edit_new_pwd;
    @BindView(R.id.edit_user_old_pwd)
    EditText edit_old_pwd;
    @BindView(R.id.edit_user_pic_code)
    EditText picCode;
    /**
     * Created on the first successful change and reused afterwards; its title, message and button
     * are set again before each show.
     */
    private CommonDialog builder;
    /**
     * Read once in init from the "user_phone" preference and used for the picture-code and
     * SMS-code requests, while submit reads the preference again.
     */
    private String phone;
    @BindView(R.id.edit_user_message_code)
    EditText mMessageCode;
    @BindView(R.id.button_message_code)
    CommonCountdownButton mButtonMessageCode;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.bt_sing_in)
    Button mSubmit;
    @Inject
    MyDataPresenter mPresenter;
    @Inject
    RxJavaHelper rxJavaHelper;
    /**
     * Each subscriber exists from construction but has no listener until initSubscriber runs, so
     * initSubscriber must run before any request is passed to setNetworkRequest.
     */
    private JsonResultSubscriber imageCodeSubscriber = new JsonResultSubscriber();
    private JsonResultSubscriber messageSubscriber = new JsonResultSubscriber();
    private JsonResultSubscriber modifyPWdSubscriber = new JsonResultSubscriber();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Injection comes first because mPresenter and rxJavaHelper stay null until this call, and
        // every later step uses them.
        getComponent().inject(this);
        initSubscriber();

        // The helper receives the lifecycle transformer from bindToLifecycle() before any request
        // is issued through it.
        rxJavaHelper.init(bindToLifecycle());

        ToolBarHelper.initToolBar(this,"修改密码");
        phone = SPHelper.getInstance().getString("user_phone");

    }


    @Override
    public void initLayout(Bundle savedInstanceState) {
        Observable<CharSequence> etPicCodeObservable = RxTextView.textChanges(picCode);
        Observable<CharSequence> etMessCodeObservable = RxTextView.textChanges(mMessageCode);
        Observable<CharSequence> etNewPwdAgainObservable = RxTextView.textChanges(edit_new_pwd_again);
        Observable<CharSequence> etNewPwdObservable = RxTextView.textChanges(edit_new_pwd);
        Observable<CharSequence> etOldPwdObservable = RxTextView.textChanges(edit_old_pwd);
        // combineLatest emits only after all five streams have emitted, and RxTextView.textChanges
        // emits the current text on subscription, so a first value arrives at once with empty
        // fields and disables submit. Example: picture code "ab3", SMS code "12" and three
        // six-character passwords make isMessageValid false, so submit stays disabled.
        Observable<Boolean> observable = Observable.combineLatest(etPicCodeObservable, etMessCodeObservable, etNewPwdAgainObservable,
                etNewPwdObservable,etOldPwdObservable,new Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence picCode, CharSequence messCode, CharSequence pwdAgain, CharSequence newPwd, CharSequence oldPwd) throws Exception {

                        boolean isPicCodeValid = picCode.length() >= 3;//图形验证码验证
                        boolean isMessageValid = messCode.length() >= 3;//短信验证码
                        boolean isPwdAgainValid = pwdAgain.length() >= 6;
                        boolean isNewPwdValid = newPwd.length() >= 6;
                        boolean isOldPwdValid = oldPwd.length() >= 6;

                        // A side effect on every emission: the SMS button follows only the
                        // picture-code length, whatever the other four fields hold.
                        mButtonMessageCode.setButtonEnabled(isPicCodeValid);

                        return isPicCodeValid && isMessageValid && isPwdAgainValid && isNewPwdValid && isOldPwdValid;
                    }
                });
        // The subscription is not kept, and onError and onComplete do nothing.
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                mSubmit.setEnabled(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The first picture code is requested here, and tapping the image repeats the same
        // request.
        rxJavaHelper.setNetworkRequest(mPresenter.getCreateImageCode(this,phone), imageCodeSubscriber);
    }


    private void initSubscriber() {
        // These local listeners reuse the field names, so the fields are reached through this. at
        // the end of the method.
        HttpRequestListener<RegistPicBean> imageCodeSubscriber = new HttpRequestListener<RegistPicBean>() {
            @Override
            public void onSuccess(JsonResult<RegistPicBean> result, Object arg) {
                stopDialog();
                // The image arrives as a Base64 string in imgsrc; it is decoded to bytes, and the
                // whole byte range is turned into a bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(Base64.decode(result.getData().getImgsrc(), Base64.DEFAULT), 0,
                        Base64.decode(result.getData().getImgsrc(), Base64.DEFAULT).length);
                imageCode.setImageBitmap(bitmap);
            }

            @Override
            public void onComplete() {
                stopDialog();
            }

            @Override
            public void onError(String msg) {
                stopDialog();
                RxToast.showToast(msg);

            }
        };
        HttpRequestListener<Object> messageSubscriber = new HttpRequestListener<Object>() {
            @Override
            public void onSuccess(JsonResult<Object> result, Object arg) {
                stopDialog();
                RxToast.showToast("验证码发送成功");
                // Starts a 60000 ms countdown on the SMS button that ticks every 1000 ms, which
                // gives 60 ticks.
                mButtonMessageCode.startCountdown(60000, 1000);
                mButtonMessageCode.requestFocus();
            }

            @Override
            public void onComplete() {
                stopDialog();
            }

            @Override
            public void onError(String msg) {
                stopDialog();
                RxToast.showToast(msg);

            }
        };
        HttpRequestListener<Boolean> modifyPWdSubscriber = new HttpRequestListener<Boolean>() {
            @Override
            public void onSuccess(JsonResult<Boolean> result, Object arg) {
                stopDialog();

                if (builder == null)
                    builder = new CommonDialog(ModifyPassWordActivity.this);
                builder.setTitle("修改成功");
                builder.setMessage("请妥善保管好新密码");
                builder.setOneButton(R.string.comfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only RIGHT_BUTTON acts. In order: other activities are finished, push tags
                        // and alias are cleared, all stored preferences are wiped, then this
                        // screen is replaced by login.
                        if (which == CommonDialog.RIGHT_BUTTON) {//退回登陆页面
                            activityManager.finishAnotherActivity(ModifyPassWordActivity.this);
                            TagAliasOperatorHelper.getInstance().clearTagAndAlias();
                            SPHelper.getInstance().clear();
                            /****退出登陆******/
                            mSwipeBackHelper.forwardAndFinish(LoginActivity.class);
                        }
                    }
                });
                builder.show();
            }

            @Override
            public void onComplete() {
                stopDialog();
            }

            @Override
            public void onError(String msg) {
                stopDialog();
                RxToast.showToast(msg);

            }
        };
        // These assignments are what connect each listener to the subscriber field that is later
        // passed with its request.
        this.imageCodeSubscriber.setHttpRequestListener(imageCodeSubscriber);
        this.messageSubscriber.setHttpRequestListener(messageSubscriber);
        this.modifyPWdSubscriber.setHttpRequestListener(modifyPWdSubscriber);
    }


    /**
     * R.id.button sends the SMS-code request, the picture image reloads its code, and bt_sing_in
     * submits the change.
     */
    @OnClick({R.id.image_code, R.id.bt_sing_in, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_code:
                rxJavaHelper.setNetworkRequest(mPresenter.getCreateImageCode(this,phone), imageCodeSubscriber);
                break;
            case R.id.bt_sing_in:
                String messCode = mMessageCode.getText().toString().trim();
                String newPwdA = edit_new_pwd_again.getText().toString().trim();
                String newPwd = edit_new_pwd.getText().toString().trim();
                String oldPwd = edit_old_pwd.getText().toString().trim();
                // The stored integer user id is turned into a string by concatenation.
                String id = SPHelper.getInstance().getInt("sp_user_id")+"";
                // This local shadows the phone field, and both come from the same "user_phone"
                // preference.
                String phone = SPHelper.getInstance().getString("user_phone");
                /*****验证一下两次密码是否相同*****/
                if (!newPwdA.equals(newPwd)){
                    RxToast.showToast("两次输入的密码不对");
                    return;
                }

                // Both copies of the new password are sent, together with the SMS code, old
                // password, user id and phone.
                rxJavaHelper.setNetworkRequest(mPresenter.modifyPwd(messCode,newPwdA,newPwd,oldPwd,id,phone), modifyPWdSubscriber);
                break;
            case R.id.button:
                String code = picCode.getText().toString().trim();
                // this.phone is required here. The phone local declared in the bt_sing_in case is
                // still in scope because all cases share one block, but it is unassigned, so a
                // bare phone would not compile.
                rxJavaHelper.setNetworkRequest(mPresenter.getMessageCode(this.phone,code), messageSubscriber);
                break;
        }
    }


}
