/*
 * Exposes the to-do query for one community as a deferred Flowable source. The HomeService call
 * runs only when subscribed, and its JsonResult is emitted once.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.service.home.HomeService;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import javax.inject.Inject;

public class TodoPresenter {

    @Inject
    HomeService homeService;

    @Inject
    public TodoPresenter() {
    }

    public FlowableOnSubscribe queryTodoData(String communityId) {
        return new FlowableOnSubscribe<JsonResult<ToDoBean>>() {
            @Override
            public void subscribe(FlowableEmitter<JsonResult<ToDoBean>> emitter) throws Exception {
                // communityId is a string and is forwarded unchanged, as it was captured when
                // queryTodoData was called.
                JsonResult<ToDoBean> result = homeService.queryTodoData(communityId);
                emitter.onNext(result);
            }
        };
    }
}
