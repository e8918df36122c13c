package com.dorvevio.estateManage.mvp.sys.views.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

public class TodoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null afterwards, which is how a second unbind is detected.
   */
  private TodoFragment target;

  /**
   * Each clickable view is kept here rather than on the fragment, so that unbind can later detach
   * its listener.
   */
  private View rlWaitReceiveRent;

  private View rlWaitReceiveWater;

  private View rlContractEnd;

  private View applyBackHouse;

  private View rlReserveHouse;

  private View rlAlreadyReserve;

  private View rlCustomRepair;

  private View rlCustomComplaint;

  @UiThread
  public TodoFragment_ViewBinding(final TodoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name appears in that error.
    target.tvHomeRenew = Utils.findRequiredViewAsType(source, R.id.tv_home_renew, "field 'tvHomeRenew'", TextView.class);
    target.tvHomeToRenew = Utils.findRequiredViewAsType(source, R.id.tv_home_to_renew, "field 'tvHomeToRenew'", TextView.class);
    target.tvHomeChange = Utils.findRequiredViewAsType(source, R.id.tv_home_change, "field 'tvHomeChange'", TextView.class);
    target.tvHomeCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_home_check_out, "field 'tvHomeCheckOut'", TextView.class);
    target.tvPendingApartmentRent = Utils.findRequiredViewAsType(source, R.id.tv_pending_apartment_rent, "field 'tvPendingApartmentRent'", TextView.class);
    target.tvPendingBill = Utils.findRequiredViewAsType(source, R.id.tv_pending_bills, "field 'tvPendingBill'", TextView.class);
    target.tvHomeContractExpires = Utils.findRequiredViewAsType(source, R.id.tv_home_contract_expires, "field 'tvHomeContractExpires'", TextView.class);
    target.tvHomeBooking = Utils.findRequiredViewAsType(source, R.id.tv_home_booking, "field 'tvHomeBooking'", TextView.class);
    target.tvHomeReservation = Utils.findRequiredViewAsType(source, R.id.tv_home_reservation, "field 'tvHomeReservation'", TextView.class);
    target.tvApplicationCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_application_check_out, "field 'tvApplicationCheckOut'", TextView.class);
    target.tvRenewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    target.tvChangeItem = Utils.findRequiredViewAsType(source, R.id.tv_change_item, "field 'tvChangeItem'", TextView.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.tvPendingComplaints = Utils.findRequiredViewAsType(source, R.id.tv_pending_complaints, "field 'tvPendingComplaints'", TextView.class);
    // All eight click targets share target.onClick, which receives the clicked view so the
    // fragment can tell them apart.
    view = Utils.findRequiredView(source, R.id.rl_wait_receive_rent, "method 'onClick'");
    rlWaitReceiveRent = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable posted to the main
    // thread has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wait_receive_water, "method 'onClick'");
    rlWaitReceiveWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract_end, "method 'onClick'");
    rlContractEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_back_house, "method 'onClick'");
    applyBackHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reserve_house, "method 'onClick'");
    rlReserveHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_reserve, "method 'onClick'");
    rlAlreadyReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom_repair, "method 'onClick'");
    rlCustomRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom_complaint, "method 'onClick'");
    rlCustomComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every reference this binding set, so the fragment stops holding views once its layout
   * is discarded. A subclass that overrides this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TodoFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    // From here on the fragment's TextView fields are null, and code that touches them after
    // unbind gets a NullPointerException.
    target.tvHomeRenew = null;
    target.tvHomeToRenew = null;
    target.tvHomeChange = null;
    target.tvHomeCheckOut = null;
    target.tvPendingApartmentRent = null;
    target.tvPendingBill = null;
    target.tvHomeContractExpires = null;
    target.tvHomeBooking = null;
    target.tvHomeReservation = null;
    target.tvApplicationCheckOut = null;
    target.tvRenewal = null;
    target.tvChangeItem = null;
    target.tvRepair = null;
    target.tvPendingComplaints = null;

    // Removing the listener drops the anonymous class's reference to target, which the view would
    // otherwise keep alive past the binding.
    rlWaitReceiveRent.setOnClickListener(null);
    rlWaitReceiveRent = null;
    rlWaitReceiveWater.setOnClickListener(null);
    rlWaitReceiveWater = null;
    rlContractEnd.setOnClickListener(null);
    rlContractEnd = null;
    applyBackHouse.setOnClickListener(null);
    applyBackHouse = null;
    rlReserveHouse.setOnClickListener(null);
    rlReserveHouse = null;
    rlAlreadyReserve.setOnClickListener(null);
    rlAlreadyReserve = null;
    rlCustomRepair.setOnClickListener(null);
    rlCustomRepair = null;
    rlCustomComplaint.setOnClickListener(null);
    rlCustomComplaint = null;
  }
}
