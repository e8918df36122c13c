/*
 * Dashboard of to-do counts for the selected community: room, finance, booking, repair and
 * complaint figures, with rows that open matching web pages. Data is loaded only on
 * pull-to-refresh or when MainActivity calls requestData, never in initData. The request is scoped
 * by the community id that SelectCommunityFragment saves. If requestData arrives before injection,
 * requestPending delays the load until init runs. A successful response fills the TextViews and
 * passes the room statistics on to MainActivity, so the fragment must be hosted by that activity.
 */
package com.dorvevio.estateManage.mvp.sys.views.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseRefreshFragment;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.presenter.TodoPresenter;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.WebViewStartRouter;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.RestApiUrls;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvevio.ui.widgets.RxToast;

import javax.inject.Inject;

/**
 * @ClassName: TodoFragment
 * <p>
 * * 待办事项
 */
public class TodoFragment extends BaseRefreshFragment implements OnRefreshListener {

    @BindView(R.id.tv_home_renew)
    TextView tvHomeRenew;
    @BindView(R.id.tv_home_to_renew)
    TextView tvHomeToRenew;
    @BindView(R.id.tv_home_change)
    TextView tvHomeChange;
    @BindView(R.id.tv_home_check_out)
    TextView tvHomeCheckOut;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.tv_change_item)
    TextView tvChangeItem;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.tv_home_booking)
    TextView tvHomeBooking;
    @BindView(R.id.tv_home_reservation)
    TextView tvHomeReservation;
    @BindView(R.id.tv_application_check_out)
    TextView tvApplicationCheckOut;
    @BindView(R.id.tv_home_contract_expires)
    TextView tvHomeContractExpires;
    @BindView(R.id.tv_pending_bills)
    TextView tvPendingBill;
    @BindView(R.id.tv_pending_apartment_rent)
    TextView tvPendingApartmentRent;
    @BindView(R.id.tv_pending_complaints)
    TextView tvPendingComplaints;

    private HttpRequestListener httpRequestListener;
    /**
     * Created with the field so initSubscriber can attach the listener before any request is sent.
     */
    private JsonResultSubscriber todoSubscriber = new JsonResultSubscriber();

    @Inject
    RxJavaHelper rxJavaHelper;
    @Inject
    TodoPresenter mPresenter;
    /**
     * Set by requestData when it is called before injection; init checks it and loads the data
     * then.
     */
    private boolean requestPending;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Order matters: getData needs the injected presenter and helper, the attached listener
        // and the lifecycle binding, so the pending load is run last.
        getComponent().inject(this);
        initSubscriber();
        rxJavaHelper.init(bindToLifecycle());
        initRefreshView(this, true);
        if (requestPending) {
            getData();
        }
    }

    @Override
    public void initLayout(View view, Bundle savedInstanceState) {
        // Lazy mode is switched on in initLayout.
        setIsLazy(true);
    }

    /**
     * Left empty: loading is started only by onRefresh, requestData or a pending request in init.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void getData() {
        // Default 0 when no community is stored, for example after SelectCommunityFragment removes
        // the key; the presenter then receives "0".
        int communityId = SPHelper.getInstance().getInt("sp_community_id", 0);
        rxJavaHelper.setNetworkRequest(mPresenter.queryTodoData(String.valueOf(communityId)), todoSubscriber);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    private void initSubscriber() {
        httpRequestListener = new HttpRequestListener<ToDoBean>() {
            @Override
            public void onSuccess(JsonResult<ToDoBean> result, Object object) {
                // The view is filled before the refresh indicator stops; onComplete and onError
                // stop it too, so it stops whatever the outcome.
                initView(result.getData());
                stopRefreshOrLoadMore();
            }

            @Override
            public void onComplete() {
                stopRefreshOrLoadMore();
            }

            @Override
            public void onError(String message) {
                stopRefreshOrLoadMore();
                RxToast.showToast(message);
            }
        };
        todoSubscriber.setHttpRequestListener(httpRequestListener);
    }

    private void initView(ToDoBean toDoBean) {
        // A null data payload leaves the previous figures on screen.
        if (toDoBean == null) {
            return;
        }
        // The first four fields show count/current rooms; for example 12 assigned of 40 current
        // rooms reads "12/40".
        tvHomeRenew.setText(toDoBean.getRoomStatisticData().getAssignRoomSum() + "/" + toDoBean.getRoomStatisticData().getCurrentRoomSum());
        tvHomeToRenew.setText(toDoBean.getRoomStatisticData().getRenewalRoomSum() + "/" + toDoBean.getRoomStatisticData().getCurrentRoomSum());
        tvHomeChange.setText(toDoBean.getRoomStatisticData().getAlternativeRoomSum() + "/" + toDoBean.getRoomStatisticData().getCurrentRoomSum());
        tvHomeCheckOut.setText(toDoBean.getRoomStatisticData().getBeenRentSum() + "/" + toDoBean.getRoomStatisticData().getCurrentRoomSum());
        // Count, the bill-unit string, then the amount and the currency string in brackets; for
        // example 3 items worth 1500 reads "3", the unit, "(1500", the currency, ")".
        tvPendingApartmentRent.setText(toDoBean.getFinanceStatisticData().getRentItemSize() + getResources().getString(R.string.home_bill_unit) + "(" + toDoBean.getFinanceStatisticData().getRentItemAmount() + getResources().getString(R.string.dollar) + ")");
        tvPendingBill.setText(toDoBean.getFinanceStatisticData().getElectricWaterItemSize() + getResources().getString(R.string.home_bill_unit) + "(" + toDoBean.getFinanceStatisticData().getElectricWaterItemAmount() + getResources().getString(R.string.dollar) + ")");
        // The suffix text means "within three months".
        tvHomeContractExpires.setText(toDoBean.getFinanceStatisticData().getContractTerminatedItemSize() + "(三个月内)");
        tvHomeBooking.setText(toDoBean.getAppointmentStatisticData().getCurrentAppointmentSum());
        tvHomeReservation.setText(toDoBean.getAppointmentStatisticData().getCurrentAppointedSum());
        tvApplicationCheckOut.setText(toDoBean.getAppointmentStatisticData().getHandleContractLeaseSum());
        // 续租
        tvRenewal.setText(toDoBean.getRoomStatisticData().getRenewalRoomSum());
        // 换租
        tvChangeItem.setText(toDoBean.getRoomStatisticData().getAlternativeRoomSum());
        // 用户报修
        tvRepair.setText(toDoBean.getRepairCount());
        // 用户投诉
        tvPendingComplaints.setText(toDoBean.getComplainCount());

        MainActivity mainActivity = (MainActivity) getActivity();
        // Throws ClassCastException if the host is not MainActivity; the activity receives the
        // same room statistics shown above.
        mainActivity.setBaseData(toDoBean.getRoomStatisticData());
    }

    @Override
    protected int getRefreshLayout() {
        return R.layout.fragment_todo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh;
    }

    @OnClick({R.id.rl_wait_receive_rent, R.id.rl_contract_end, R.id.rl_reserve_house, R.id.rl_already_reserve, R.id.rl_wait_receive_water, R.id.rl_custom_complaint, R.id.rl_custom_repair, R.id.apply_back_house})
    public void onClick(View view) {
        // Each clicked row opens a web page with its own URL and title, hosted through
        // MainActivity.
        switch (view.getId()) {
            case R.id.rl_wait_receive_rent:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_BILL_O, "待收公寓租金", (MainActivity) getActivity());
                break;
            case R.id.rl_contract_end:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_CONTRACT, "合同到期", (MainActivity) getActivity());
                break;
            case R.id.rl_reserve_house:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_APPOINTMENT, "预约看房", (MainActivity) getActivity());
                break;
            case R.id.rl_already_reserve:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_BOOKINGROOM, "预定", (MainActivity) getActivity());
                break;
            case R.id.rl_wait_receive_water:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_BILL_W, "待收水电账单", (MainActivity) getActivity());
                break;
            case R.id.rl_custom_complaint:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_CPMPLAIN, "用户投诉", (MainActivity) getActivity());
                break;
            case R.id.rl_custom_repair:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_REPAIR, "用户报修", (MainActivity) getActivity());
                break;
            case R.id.apply_back_house:
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_CHECKOUT, "申请退房", (MainActivity) getActivity());
                break;
        }
    }

    /**
     * Public entry point for MainActivity; rxJavaHelper is still null until init has injected this
     * fragment.
     */
    public void requestData() {
        // MainActivity may ask before the pager has created this fragment; the request then waits
        // for init.
        if (rxJavaHelper == null) {
            requestPending = true;
            return;
        }
        // Reached only after injection, so the request can be sent at once.
        getData();
    }
}
