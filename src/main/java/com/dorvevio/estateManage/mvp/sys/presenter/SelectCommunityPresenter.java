/*
 * Provides the community list request for a given community type as a deferred Flowable source. It
 * sends the same HomeService call as MainPresenter.communitySpinnerInfo, but constructing it has
 * no side effects.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.service.home.HomeService;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class SelectCommunityPresenter {

    @Inject
    HomeService homeService;

    @Inject
    public SelectCommunityPresenter() {
    }

    public FlowableOnSubscribe communitySpinnerInfo(String communityType) {
        return new FlowableOnSubscribe<JsonResult<List<CommunityBean>>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<List<CommunityBean>>> emitter) throws Exception {
                // communityType is passed through as given, and the call happens only once a
                // subscriber attaches.
                JsonResult<List<CommunityBean>> result = homeService.communitySpinnerInfo(communityType);
                emitter.onNext(result);
            }
        };
    }
}
