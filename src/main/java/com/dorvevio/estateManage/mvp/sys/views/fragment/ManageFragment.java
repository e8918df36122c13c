/*
 * Shows a fixed three-column grid of seven management tiles, each an icon and a Chinese label, and
 * opens a web page for the tapped tile. initData fills iconBeans, the same list newAdapter hands
 * to ManageAdater, so the grid shows whatever that list holds. Pull-to-refresh does not reload the
 * tiles; it asks the hosting MainActivity to refresh its data. Both the refresh and the tile
 * clicks cast getActivity() to MainActivity, so this fragment only works inside that activity.
 */
package com.dorvevio.estateManage.mvp.sys.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseRecyclerRefreshFragment;
import com.dorvevio.estateManage.mvp.sys.adapter.ManageAdater;
import com.dorvevio.estateManage.mvp.sys.model.IconBean;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.utilities.WebViewStartRouter;
import com.dorvevio.netapi.RestApiUrls;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ManageFragment
 * <p>
 * * 管理
 */
public class ManageFragment extends BaseRecyclerRefreshFragment implements OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Passed to the adapter in newAdapter and filled in initData, so the tiles are written into
     * the list the adapter was built with.
     */
    private List<IconBean> iconBeans = new ArrayList<>();

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setShowDivider(false);
        // Three columns, so the seven tiles lay out as rows of 3, 3 and 1.
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        initRefreshView(this, false);
    }

    @Override
    public void initLayout(View view, Bundle savedInstanceState) {
        // adapter comes from the base class; clicks on item children are routed to
        // onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Index i picks the tile, 0 to 6, so the list order here is the on-screen order.
        for (int i = 0; i < 7; i++) {
            IconBean iconBean = new IconBean();
            switch (i) {
                case 0:
                    iconBean.setIcon(R.mipmap.icon_picture_home);
                    iconBean.setName("房态图");
                    break;
                case 1:
                    iconBean.setIcon(R.mipmap.icon_sign);
                    iconBean.setName("租客签约");
                    break;
                case 2:
                    iconBean.setIcon(R.mipmap.icon_tenant_register);
                    iconBean.setName("租客登记");
                    break;
                case 3:
                    iconBean.setIcon(R.mipmap.icon_authentication);
                    iconBean.setName("人工认证");
                    break;
                case 4:
                    iconBean.setIcon(R.mipmap.icon_receipt);
                    iconBean.setName("管家收款");
                    break;
                case 5:
                    iconBean.setIcon(R.mipmap.icon_refund);
                    iconBean.setName("发起退款");
                    break;
                case 6:
                    iconBean.setIcon(R.mipmap.icon_intelligent_door);
                    iconBean.setName("智能门锁");
                    break;
            }
            iconBeans.add(iconBean);
        }
        // Called once, after all seven tiles are in the list.
        nodataNotify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    public ManageAdater newAdapter() {
        // The layout for each tile is item_icon; the data is the iconBeans list that initData
        // fills.
        return new ManageAdater(R.layout.item_icon, iconBeans);
    }

    @Override
    protected int getRefreshLayout() {
        return R.layout.recyclerview;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Throws ClassCastException if the host is not MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.refreshData();
        // The indicator stops right after refreshData is called, without waiting for the
        // activity's reload to finish.
        stopRefreshOrLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        IconBean iconBean = (IconBean) adapter.getItem(position);
        // Tiles are matched by their label, so each case string must equal the name set in
        // initData exactly; a label with no case does nothing. Each case opens a web page with its
        // own URL and uses the label as the title.
        switch (iconBean.getName()) {
            case "房态图":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_ROOM_STATE, "房态图", (MainActivity) getActivity());
                break;
            case "租客签约":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_RENTER_SIGN, "租客签约", (MainActivity) getActivity());
                break;
            case "租客登记":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_RENTER_CHECK_IN, "租客登记", (MainActivity) getActivity());
                break;
            case "人工认证":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_AUTHENTICATION, "人工认证", (MainActivity) getActivity());
                break;
            case "管家收款":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_COLLECTION, "管家收款", (MainActivity) getActivity());
                break;
            case "发起退款":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_REFUND, "发起退款", (MainActivity) getActivity());
                break;
            case "智能门锁":
                WebViewStartRouter.StartActivity(getActivity(), RestApiUrls.URL_WEB_INTELLIGENT_DOORLOCK, "智能门锁", (MainActivity) getActivity());
                break;
        }
    }
}
