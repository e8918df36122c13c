/*
 * Wires the main screen. It stores the pager, the tabs and four text views in the activity, and
 * routes clicks on three views through debouncing listeners to onClick. onClick receives the
 * clicked view to tell them apart. Two of the clickable views have no field in the activity, so
 * the binding keeps its own references to all three for unbind.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the main screen's views and sends clicks on the settings icon, the message icon and the
 * title to onClick().
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View igSetting;

  private View messageIcon;

  private View tvTitle;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvController = Utils.findRequiredViewAsType(source, R.id.tv_controller, "field 'tvController'", TextView.class);
    // ig_setting is found only to attach a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ig_setting, "method 'onClick'");
    igSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like ig_setting, message_icon is bound for its click only.
    view = Utils.findRequiredView(source, R.id.message_icon, "method 'onClick'");
    messageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick; the view passed in decides what happens.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw rather than act on cleared fields.
    this.target = null;

    target.tvTitle = null;
    target.vpContent = null;
    target.tlTitle = null;
    target.tvPercentage = null;
    target.tvSchedule = null;
    target.tvController = null;

    // Listeners are removed through the binding's own references, because igSetting and
    // messageIcon exist nowhere else.
    igSetting.setOnClickListener(null);
    igSetting = null;
    messageIcon.setOnClickListener(null);
    messageIcon = null;
    tvTitle.setOnClickListener(null);
    tvTitle = null;
  }
}
