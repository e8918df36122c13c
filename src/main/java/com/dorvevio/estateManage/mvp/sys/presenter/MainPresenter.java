/*
 * Starts Bugly when the presenter is constructed. It also exposes the community list request as a
 * deferred Flowable source. communitySpinnerInfo calls HomeService only when subscribed and emits
 * the JsonResult once.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.estateManage.BuildConfig;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.App;
import com.dorvevio.service.home.HomeService;
import com.tencent.bugly.Bugly;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter {

    @Inject
    HomeService homeService;

    @Inject
    public MainPresenter() {
        // Runs in the constructor, before Dagger sets homeService, so this step must not touch the
        // injected field. Every new MainPresenter repeats Bugly.init.
        initBugly();
    }

    private void initBugly() {
        // The app id comes from a string resource and the debug flag from BuildConfig.DEBUG.
        Bugly.init(App.getInstance(), App.getInstance().getString(R.string.bugly_code), BuildConfig.DEBUG);
    }

    public FlowableOnSubscribe communitySpinnerInfo(String communityType) {
        return new FlowableOnSubscribe<JsonResult<List<CommunityBean>>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<List<CommunityBean>>> emitter) throws Exception {
                JsonResult<List<CommunityBean>> result = homeService.communitySpinnerInfo(communityType);
                emitter.onNext(result);
            }
        };
    }
}
