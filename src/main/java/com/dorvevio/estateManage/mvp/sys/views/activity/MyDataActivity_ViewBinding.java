/*
 * Wires the settings screen. It stores three display views and five clickable views in the
 * activity, and routes all five clicks through debouncing listeners to one onViewClicked.
 * onViewClicked receives the clicked view. The binding keeps its own references to the clickable
 * views, so unbind can detach the listeners after it has nulled the activity's fields.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the settings screen's views and sends clicks on the avatar and the four rows to
 * onViewClicked().
 */
public class MyDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MyDataActivity target;

  /**
   * This and the four fields below exist only so unbind can remove the click listeners.
   */
  private View rlCircleImageView;

  private View reModifyPhone;

  private View reModifyPassword;

  private View reModifySet;

  private View buttonLogout;

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    // The image and the two text views are display only and get no listener.
    target.myImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'myImage'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Fetched as a plain View, then cast to RelativeLayout, so the field and the listener share
    // one lookup.
    view = Utils.findRequiredView(source, R.id.rl_circleImageView, "field 'rlCircleImageView' and method 'onViewClicked'");
    target.rlCircleImageView = Utils.castView(view, R.id.rl_circleImageView, "field 'rlCircleImageView'", RelativeLayout.class);
    rlCircleImageView = view;
    // Debouncing drops a second tap until the first has run, so one fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_modify_phone, "field 'reModifyPhone' and method 'onViewClicked'");
    target.reModifyPhone = Utils.castView(view, R.id.re_modify_phone, "field 'reModifyPhone'", RelativeLayout.class);
    reModifyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity names this row reModifyPwd while the binding calls it reModifyPassword; both
    // hold the view with id re_modify_password.
    view = Utils.findRequiredView(source, R.id.re_modify_password, "field 'reModifyPwd' and method 'onViewClicked'");
    target.reModifyPwd = Utils.castView(view, R.id.re_modify_password, "field 'reModifyPwd'", RelativeLayout.class);
    reModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_modify_set, "field 'reModifySet' and method 'onViewClicked'");
    target.reModifySet = Utils.castView(view, R.id.re_modify_set, "field 'reModifySet'", RelativeLayout.class);
    reModifySet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button uses the same onViewClicked as the rows, so that method must handle
    // button_logout too.
    view = Utils.findRequiredView(source, R.id.button_logout, "field 'buttonLogout' and method 'onViewClicked'");
    target.buttonLogout = Utils.castView(view, R.id.button_logout, "field 'buttonLogout'", Button.class);
    buttonLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked tells the five apart by it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw above.
    this.target = null;

    // The activity's fields go first; the listeners are then removed through the binding's own
    // references, which are still set.
    target.myImage = null;
    target.myName = null;
    target.tvPhone = null;
    target.reModifyPhone = null;
    target.reModifyPwd = null;
    target.reModifySet = null;
    target.buttonLogout = null;
    target.rlCircleImageView = null;

    // Removing the listeners releases the anonymous listeners' hold on the activity, captured as
    // the final target.
    rlCircleImageView.setOnClickListener(null);
    rlCircleImageView = null;
    reModifyPhone.setOnClickListener(null);
    reModifyPhone = null;
    reModifyPassword.setOnClickListener(null);
    reModifyPassword = null;
    reModifySet.setOnClickListener(null);
    reModifySet = null;
    buttonLogout.setOnClickListener(null);
    buttonLogout = null;
  }
}
