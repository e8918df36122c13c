/*
 * Shows the user's profile and a list of settings entries. init requests the person detail, and a
 * successful result fills in the name, phone and avatar. Clicks open the avatar picker from
 * PhotoBaseActivity, move to ModifyPassWordActivity, show info toasts for the phone and settings
 * rows, or ask before logging out. When cropping finishes, clipComplete shows the new avatar and
 * uploads the file. Two subscriber fields carry the results, and initSubscriber attaches their
 * listeners before the first request.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.PersonDataBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.RxPhotoTool;
import com.dorvevio.estateManage.utilities.ToolBarHelper;
import com.dorvevio.estateManage.utilities.jpush.TagAliasOperatorHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.ui.utility.GlideHelper;
import com.dorvevio.ui.widgets.RxToast;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import java.io.File;

import javax.inject.Inject;

public class MyDataActivity extends PhotoBaseActivity {

    @BindView(R.id.my_image)
    ImageView myImage;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.re_modify_phone)
    RelativeLayout reModifyPhone;
    @BindView(R.id.re_modify_password)
    RelativeLayout reModifyPwd;
    @BindView(R.id.re_modify_set)
    RelativeLayout reModifySet;
    @BindView(R.id.button_logout)
    Button buttonLogout;
    @BindView(R.id.rl_circleImageView)
    RelativeLayout rlCircleImageView;

    @Inject
    MyDataPresenter mPresenter;

    @Inject
    RxJavaHelper rxJavaHelper;
    /**
     * Carries the upload result; its listener only closes the progress dialog, because
     * clipComplete has already shown the picture.
     */
    private JsonResultSubscriber updatePicSubscriber = new JsonResultSubscriber();
    /**
     * The logout dialog, created on first use and reused; its title, message and buttons are set
     * again before each show.
     */
    private CommonDialog builder;
    private JsonResultSubscriber personDetailSubscriber = new JsonResultSubscriber();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_data;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Injection must come before initSubscriber and the request below, since they use
        // mPresenter and rxJavaHelper.
        getComponent().inject(this);
        initSubscriber();

        rxJavaHelper.init(bindToLifecycle());

        ToolBarHelper.initToolBar(this, "设置中心");
        // Issued during init after the listeners are attached and the helper is bound to the
        // lifecycle, so the detail listener is already in place when the request goes out.
        rxJavaHelper.setNetworkRequest(mPresenter.getPersonDetail(), personDetailSubscriber);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {

    }



    @OnClick({R.id.rl_circleImageView, R.id.re_modify_phone, R.id.re_modify_password, R.id.re_modify_set, R.id.button_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_circleImageView:
                showSelectedImageDialog();
                break;
            case R.id.re_modify_phone:
                // The phone and settings rows only show a toast here.
                RxToast.info("修改手机号");
                break;
            case R.id.re_modify_password:
                mSwipeBackHelper.forward(new Intent(this, ModifyPassWordActivity.class));
                break;
            case R.id.re_modify_set:
                RxToast.info("系统设置");
                break;
            case R.id.button_logout:

                if (builder == null)
                    builder = new CommonDialog(this);
                builder.setTitle(R.string.title_tip);
                builder.setMessage("确定退出登录吗？");
                // Only RIGHT_BUTTON logs out. Any other button value does nothing in this listener.
                builder.setButtons(R.string.cancel, R.string.comfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == CommonDialog.RIGHT_BUTTON) {//退回登陆页面
                            // Logout runs in this order: other activities finish, push tags and
                            // alias are cleared, every stored preference is wiped, and then the
                            // login screen replaces this one.
                            activityManager.finishAnotherActivity(MyDataActivity.this);
                            TagAliasOperatorHelper.getInstance().clearTagAndAlias();
                            SPHelper.getInstance().clear();
                            mSwipeBackHelper.forwardAndFinish(LoginActivity.class);
                        }
                    }
                });
                builder.show();
                break;
        }
    }

    private void initSubscriber() {
        // Listener for the avatar upload: success changes nothing on screen, and an error message
        // is shown as a toast.
        HttpRequestListener<String> httpRequestListener = new HttpRequestListener<String>() {
            @Override
            public void onSuccess(JsonResult<String> result, Object arg) {
                stopDialog();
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

        HttpRequestListener<PersonDataBean> mydataRequestListener = new HttpRequestListener<PersonDataBean>() {
            @Override
            public void onSuccess(JsonResult<PersonDataBean> result, Object arg) {
                stopDialog();

                // The name and phone from getData() go into the text views exactly as returned.
                myName.setText(result.getData().getUserName());
                tvPhone.setText(result.getData().getUserPhone());
                // The avatar address is a fixed prefix joined to headPic with no separator added,
                // so a headPic of "/a.png" is appended directly after the prefix.
                GlideHelper.loadImage(MyDataActivity.this, "http://pictures.example/test"+result.getData().getHeadPic(), myImage);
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

        // Attaches the listeners to the subscriber fields that clipComplete and init pass with
        // their requests.
        updatePicSubscriber.setHttpRequestListener(httpRequestListener);
        personDetailSubscriber.setHttpRequestListener(mydataRequestListener);
    }


    /**
     * The cropped image is shown at once, before the upload finishes. The file path comes from the
     * returned Uri, and the upload result goes to updatePicSubscriber.
     */
    @Override
    public void clipComplete(Uri resultUri) {
        GlideHelper.showCirclrCropImage(mActivity, myImage, resultUri);
        // RxPhotoTool resolves the absolute path from the crop Uri, and this File wraps that path
        // for updatePic.
        File avatar = new File(RxPhotoTool.getImageAbsolutePath(this, resultUri));
        rxJavaHelper.setNetworkRequest(mPresenter.updatePic(avatar), updatePicSubscriber);
    }
}
