package com.dorvevio.estateManage.mvp.sys.views.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseLifeCycleDialogFragment;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.adapter.SelectCommunityAdapter;
import com.dorvevio.estateManage.mvp.sys.listener.SelectCommunityListener;
import com.dorvevio.estateManage.mvp.sys.presenter.SelectCommunityPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.ui.widgets.RxToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName: SelectCommunityFragment
 * <p>
 * * 选择小区
 */
public class SelectCommunityFragment extends BaseLifeCycleDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private SelectCommunityAdapter selectCommunityAdapter;

    @Inject
    RxJavaHelper rxJavaHelper;
    @Inject
    SelectCommunityPresenter mPresenter;

    private HttpRequestListener communityHttpRequestListener;
    /**
     * Created with the field so initSubscriber can attach its listener before initData sends the
     * request through it.
     */
    private JsonResultSubscriber communitySubscriber = new JsonResultSubscriber();

    /**
     * Shared with SelectCommunityAdapter; filled only from onSuccess.
     */
    private List<CommunityBean> communityBeans = new ArrayList<>();

    /**
     * Must be set before a row is tapped, because onItemChildClick calls it.
     */
    private SelectCommunityListener selectCommunityListener;

    public void setSelectCommunityListener(SelectCommunityListener selectCommunityListener) {
        this.selectCommunityListener = selectCommunityListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Must come first: the next two lines and initData use the injected fields.
        getComponent().inject(this);
        rxJavaHelper.init(bindToLifecycle());
        initSubscriber();
    }

    private void initSubscriber() {
        communityHttpRequestListener = new HttpRequestListener<List<CommunityBean>>() {
            @Override
            public void onSuccess(JsonResult<List<CommunityBean>> result, Object object) {
                // The list is cleared first, so each response replaces the rows instead of adding
                // to them.
                communityBeans.clear();
                if (!result.getData().isEmpty()) {
                    communityBeans.addAll(result.getData());
                } else {
                    SPHelper.getInstance().remove("sp_community_id");
                    SPHelper.getInstance().remove("sp_community_name");
                }
                // The adapter holds communityBeans, so refreshing it shows the new contents.
                selectCommunityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String message) {
                RxToast.showToast(message);
            }
        };
        communitySubscriber.setHttpRequestListener(communityHttpRequestListener);
    }

    @Override
    public void initLayout(View view, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Built on communityBeans so that onSuccess only needs to notify it.
        selectCommunityAdapter = new SelectCommunityAdapter(R.layout.item_select_community, communityBeans);
        selectCommunityAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectCommunityAdapter);
        selectCommunityAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter builds the request from the argument "0"; the helper runs it and sends the
        // result to communitySubscriber, and from there to the listener set in initSubscriber.
        rxJavaHelper.setNetworkRequest(mPresenter.communitySpinnerInfo("0"), communitySubscriber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_community;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 背景透明化
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityBean bean = (CommunityBean) adapter.getItem(position);
        SPHelper.getInstance().put("sp_community_id", bean.getCommunityId());
        SPHelper.getInstance().put("sp_community_name", bean.getCommunityName());
        // The listener is told after the values are stored, and the dialog closes only after that.
        selectCommunityListener.onSelectCommunity(bean.getCommunityId(), bean.getCommunityName());
        dismiss();
    }
}
