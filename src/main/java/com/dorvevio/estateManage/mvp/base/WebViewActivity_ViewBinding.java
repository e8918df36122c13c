/*
 * Finds four views by id in the activity's window and stores them in the activity's fields. Only
 * field assignment happens, with no listeners. unbind nulls the fields and can run only once.
 */
package com.dorvevio.estateManage.mvp.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import com.dorvevio.ui.compoments.ErrorInfoLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the web page screen's title, web view, loading layout and progress bar.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the decor view as the search root, so this constructor needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the field name when its id is absent or the
    // view's type doesn't match.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'tbTitle'", AppCompatTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ErrorInfoLayout.class);
    target.progressBarWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_web, "field 'progressBarWeb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.webview = null;
    target.errorLayout = null;
    target.progressBarWeb = null;
  }
}
