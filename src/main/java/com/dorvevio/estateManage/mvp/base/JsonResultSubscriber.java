/*
 * Reactive Streams subscriber that routes each JsonResult to an HttpRequestListener. A result with
 * code 0 goes to onSuccess together with the object registered alongside the listener. Any other
 * result goes to onShowMessage when the listener implements HttpCodeRequestListener, and its msg
 * is also shown as a toast. The listener's onComplete then runs once per item. The listener must
 * be set before items arrive, and exceptions thrown while dispatching are turned into onError.
 */
package com.dorvevio.estateManage.mvp.base;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.ui.widgets.RxToast;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class JsonResultSubscriber implements Subscriber<JsonResult> {

    private HttpRequestListener httpRequestListener;
    private Object object;


    public void setHttpRequestListener(HttpRequestListener httpRequestListener) {
        this.httpRequestListener = httpRequestListener;
    }

    public void setHttpRequestListener(HttpRequestListener httpRequestListener, Object object) {
        this.httpRequestListener = httpRequestListener;
        this.object = object;
    }


    @Override
    public void onSubscribe(Subscription s) {
        // Requests unbounded demand, so upstream may emit every item without waiting for further
        // requests.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(JsonResult result) {
        try {
            // Success needs a non-null result, code 0 and a listener. For example, a code-0 result
            // with no listener set takes the else branch and only shows the toast.
            if (result != null && result.getCode() == 0 && httpRequestListener != null) {//返回正确码
                httpRequestListener.onSuccess(result, object);
            } else {//返回码出错

                if (httpRequestListener instanceof HttpRequestListener
                        .HttpCodeRequestListener) {
                    ((HttpRequestListener.HttpCodeRequestListener) httpRequestListener)
                            .onShowMessage(result);
                }

                RxToast.normal(result.getMsg());
            }
            // The listener's onComplete is driven per item from here; the subscriber's own
            // onComplete does nothing.
            if (httpRequestListener != null)
                httpRequestListener.onComplete();

        } catch (Exception e) {
            // Exceptions from the callbacks, including the listener's own code, reach the listener
            // only as a message.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the throwable's message is forwarded, and that message may be null.
        if (httpRequestListener != null) {
            httpRequestListener.onError(t.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
