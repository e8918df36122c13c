/*
 * Wraps the profile requests of HomeService as FlowableOnSubscribe sources: picture upload, person
 * detail, image code, message code and password change. Each source captures its arguments when it
 * is created, calls the blocking service only when a subscriber attaches, and emits that single
 * JsonResult. No request runs until the caller subscribes, and the subscriber decides which thread
 * the call uses.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.PersonDataBean;
import com.dorvevio.domain.home.RegistPicBean;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.service.home.HomeService;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;

import javax.inject.Inject;

public class MyDataPresenter {

    @Inject
    HomeService homeService;

    @Inject
    public MyDataPresenter() {
    }
    public FlowableOnSubscribe updatePic(File file){
        return new FlowableOnSubscribe<JsonResult<String>>(){

            @Override
            public void subscribe(FlowableEmitter<JsonResult<String>> e) throws Exception {
                // The file is handed to the service as given, so it must still exist when the
                // subscription runs, not just when updatePic is called.
                JsonResult<String> result = homeService.updatePic(file);
                e.onNext(result);
            }
        };
    }
    public FlowableOnSubscribe getPersonDetail(){
        return new FlowableOnSubscribe<JsonResult<PersonDataBean>>(){

            @Override
            public void subscribe(FlowableEmitter<JsonResult<PersonDataBean>> e) throws Exception {
                // The user id comes from SPHelper under sp_user_id, which
                // LoginPresenter.saveLoginSuccess stores. It is read when subscribing, not when
                // the source is built, and turned into a string by concatenation, so 42 becomes
                // "42".
                JsonResult<PersonDataBean> result = homeService.getPersonDetail(SPHelper.getInstance().getInt("sp_user_id")+"");
                e.onNext(result);
            }
        };
    }
    public FlowableOnSubscribe getCreateImageCode(ModifyPassWordActivity modifyPassWordActivity, final String phone){
        return new FlowableOnSubscribe<JsonResult<RegistPicBean>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<RegistPicBean>> emitter) throws Exception {
                // The image-code request is keyed only by the phone number.
                JsonResult<RegistPicBean> result = homeService.getCreateImageCode(phone);
                emitter.onNext(result);
            }
        };
    }
    public FlowableOnSubscribe getMessageCode(final String phone, final String code){
        return new FlowableOnSubscribe<JsonResult<Object>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<Object>> emitter) throws Exception {
                // Both values are forwarded unchanged, and the JsonResult payload is left as a
                // plain Object.
                JsonResult<Object> result = homeService.getMessageCode(phone,code);
                emitter.onNext(result);
            }
        };
    }
    /**
     * All values are captured when the source is created, and id travels as a string.
     */
    public FlowableOnSubscribe modifyPwd(final String messCode, final String newPwdA, final String newPwd,final String oldPwd,final String id,final String phone){
        return new FlowableOnSubscribe<JsonResult<Boolean>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<Boolean>> emitter) throws Exception {
                JsonResult<Boolean> result = homeService.modifyPwd(messCode, newPwdA, oldPwd, id, phone);
                emitter.onNext(result);
            }
        };
    }
}
