/*
 * Builds the login request as a deferred Flowable source and stores the fields of a successful
 * login in SPHelper. PostLogin calls HomeService only when a subscriber attaches, and then emits
 * the JsonResult once. The caller decides whether the result counts as success before passing it
 * to saveLoginSuccess.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.service.home.HomeService;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import javax.inject.Inject;

public class LoginPresenter {

    @Inject
    HomeService homeService;

    @Inject
    public LoginPresenter() {
    }
    public FlowableOnSubscribe PostLogin(String userName, String password) {
        return new FlowableOnSubscribe<JsonResult<LoginBean>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<LoginBean>> emitter) throws Exception {
                // The blocking service call runs on the thread that performs the subscription, so
                // the caller picks the scheduler.
                JsonResult<LoginBean> result = homeService.PostLogin(userName, password);
                emitter.onNext(result);
            }
        };
    }

    /**
     * Reads every field from result.getData(), so it needs a result whose data is present. The
     * sp_user_id key written here is read back by MyDataPresenter.getPersonDetail.
     */
    public void saveLoginSuccess(JsonResult<LoginBean> result){
        // 保存token
        SPHelper.getInstance().put("sp_token",result.getData().getAuthorization());
        SPHelper.getInstance().put("user_name", result.getData().getUserName());
        SPHelper.getInstance().put("sp_user_id", result.getData().getUserId());
        SPHelper.getInstance().put("sp_head_pic", result.getData().getHeadPic());
    }
}
