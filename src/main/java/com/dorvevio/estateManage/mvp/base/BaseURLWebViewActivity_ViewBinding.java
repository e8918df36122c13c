/*
 * Looks up the title, web view and error layout in the activity's window and stores them in the
 * activity's fields; unbind clears those fields once.
 */
package com.dorvevio.estateManage.mvp.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.dorvevio.ui.compoments.ErrorInfoLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the policy screen's title, web view and loading layout.
 */
public class BaseURLWebViewActivity_ViewBinding implements Unbinder {
  private BaseURLWebViewActivity target;

  @UiThread
  public BaseURLWebViewActivity_ViewBinding(BaseURLWebViewActivity target) {
    // Searches the whole decor view, so it must run after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseURLWebViewActivity_ViewBinding(final BaseURLWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'mToolbarTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ErrorInfoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseURLWebViewActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.webview = null;
    target.errorLayout = null;
  }
}
