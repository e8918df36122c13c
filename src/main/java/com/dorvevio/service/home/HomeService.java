/*
 * Exposes home-screen, login, profile, verification-code and password operations as a thin facade
 * over an injected HomeApi. Each method passes its arguments unchanged and returns HomeApi's
 * JsonResult as is. The homeApi field is filled by member injection after the no-argument
 * constructor runs, so calling any method before that fails on the null field.
 */
package com.dorvevio.service.home;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.PageData;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.domain.home.LoginBean;
import com.dorvevio.domain.home.PersonDataBean;
import com.dorvevio.domain.home.RegistPicBean;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.netapi.home.HomeApi;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class HomeService {

    /**
     * Package-private so the members injector in this package can assign it directly; it is the
     * only state the service holds.
     */
    @Inject
    HomeApi homeApi;

    /**
     * The constructor is empty because the dependency arrives by field injection rather than
     * through the constructor.
     */
    @Inject
    public HomeService() {
    }

    public JsonResult<PageData<Object>> getHotGoods(String tag, String mallID, String page, String pageSize) {
        return homeApi.getHotGoods(tag, mallID, page, pageSize);
    }

    public JsonResult<ToDoBean> queryTodoData(String communityId) {
        return homeApi.queryTodoData(communityId);
    }

    public JsonResult<LoginBean> PostLogin(String userName,String password){
        return homeApi.PostLogin(userName,password);
    }

    public JsonResult<List<CommunityBean>> communitySpinnerInfo(String communityType){
        return homeApi.communitySpinnerInfo(communityType);
    }
    public JsonResult<String> updatePic(File file){
        return homeApi.updatePic(file);
    }
    public JsonResult<PersonDataBean> getPersonDetail(String id){
        return homeApi.getPersonDetail(id);
    }
    public JsonResult<RegistPicBean> getCreateImageCode( String phone) {
        return homeApi.getCreateImageCode(phone);
    }
    public JsonResult<Object> getMessageCode(String phone, String code) {
        return homeApi.getMessageCode(phone, code);
    }
    public JsonResult<Boolean> modifyPwd(String messCode, String newPwdA, String oldPwd, String id, String phone) {
        return homeApi.modifyPwd(messCode, newPwdA, oldPwd, id, phone);
    }

}
