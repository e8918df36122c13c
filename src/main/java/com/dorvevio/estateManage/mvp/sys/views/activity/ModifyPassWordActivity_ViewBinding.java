/*
 * Connects ModifyPassWordActivity to its layout by looking up eight views into the activity's
 * fields and routing clicks on three views to onViewClicked; unbind undoes both. The one-argument
 * constructor searches from the window's decor view, so the activity's content must already be in
 * place when it runs.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;
import com.dorvevio.ui.compoments.CommonCountdownButton;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f080097;

  private View view7f080033;

  private View view7f08003b;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change must keep all of these ids and types.
    target.edit_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.edit_user_new_pwd_again, "field 'edit_new_pwd_again'", EditText.class);
    target.edit_new_pwd = Utils.findRequiredViewAsType(source, R.id.edit_user_new_pwd, "field 'edit_new_pwd'", EditText.class);
    target.edit_old_pwd = Utils.findRequiredViewAsType(source, R.id.edit_user_old_pwd, "field 'edit_old_pwd'", EditText.class);
    target.picCode = Utils.findRequiredViewAsType(source, R.id.edit_user_pic_code, "field 'picCode'", EditText.class);
    target.mMessageCode = Utils.findRequiredViewAsType(source, R.id.edit_user_message_code, "field 'mMessageCode'", EditText.class);
    target.mButtonMessageCode = Utils.findRequiredViewAsType(source, R.id.button_message_code, "field 'mButtonMessageCode'", CommonCountdownButton.class);
    // The image view is both a field and a click target, so it is found once, cast, kept and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onViewClicked'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    view7f080097 = view;
    // The debouncing listener ignores clicks that come too quickly after one it has just handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sing_in, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.bt_sing_in, "field 'mSubmit'", Button.class);
    view7f080033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.button has no field in the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    view7f08003b = view;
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
    ModifyPassWordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_new_pwd_again = null;
    target.edit_new_pwd = null;
    target.edit_old_pwd = null;
    target.picCode = null;
    target.mMessageCode = null;
    target.mButtonMessageCode = null;
    target.imageCode = null;
    target.mSubmit = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080033.setOnClickListener(null);
    view7f080033 = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
