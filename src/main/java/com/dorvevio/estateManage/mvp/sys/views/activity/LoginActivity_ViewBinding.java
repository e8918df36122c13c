/*
 * Wires the login screen. It finds the two input fields and three clickable views, stores them in
 * the activity, and routes all three clicks through debouncing listeners to one onViewClicked.
 * onViewClicked tells the clicks apart by the view it receives. The binding keeps its own
 * references to the clickable views, so unbind can still detach their listeners after the
 * activity's fields are nulled.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the login screen's views and sends clicks on the button, the agreement text and the
 * version text to onViewClicked().
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept apart from target.mLogin so unbind can clear the listener after the activity's fields are
   * already null.
   */
  private View btSingIn;

  private View tvXieyi;

  private View tvVersionName;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edit_user_password, "field 'mPassword'", EditText.class);
    // Fetched once as a plain View, then cast, so the same view fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_sing_in, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.bt_sing_in, "field 'mLogin'", Button.class);
    btSingIn = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked uses it to tell the three views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'versionName' and method 'onViewClicked'");
    target.versionName = Utils.castView(view, R.id.tv_version_name, "field 'versionName'", TextView.class);
    tvVersionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of touching nulled views.
    this.target = null;

    target.mLogin = null;
    target.mUserName = null;
    target.mPassword = null;
    target.tvXieyi = null;
    target.versionName = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captured as the final target.
    btSingIn.setOnClickListener(null);
    btSingIn = null;
    tvXieyi.setOnClickListener(null);
    tvXieyi = null;
    tvVersionName.setOnClickListener(null);
    tvVersionName = null;
  }
}
