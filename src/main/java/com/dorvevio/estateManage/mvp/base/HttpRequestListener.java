/*
 * Callback contract for a JsonResult request: onSuccess also receives an object passed through by
 * the caller, and the nested interface adds a hook for non-zero result codes.
 */
package com.dorvevio.estateManage.mvp.base;

import com.dorvevio.domain.JsonResult;

public interface HttpRequestListener<T> {

    void onSuccess(JsonResult<T> jsonResult, Object object);

    void onError(String msg);

    void onComplete();

    interface HttpCodeRequestListener<T> extends HttpRequestListener<T> {
        void onShowMessage(JsonResult<T> jsonResult);
    }
}
