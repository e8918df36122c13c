package com.dorvevio.estateManage.mvp.sys.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.tabs.TabLayout;
import com.dorvevio.domain.JsonResult;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.domain.home.ToDoBean;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseActivity;
import com.dorvevio.estateManage.mvp.base.BaseFragmentPagerAdapter;
import com.dorvevio.estateManage.mvp.base.HttpRequestListener;
import com.dorvevio.estateManage.mvp.base.JsonResultSubscriber;
import com.dorvevio.estateManage.mvp.sys.listener.SelectCommunityListener;
import com.dorvevio.estateManage.mvp.sys.presenter.MainPresenter;
import com.dorvevio.estateManage.mvp.sys.views.fragment.ManageFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.SelectCommunityFragment;
import com.dorvevio.estateManage.mvp.sys.views.fragment.TodoFragment;
import com.dorvevio.estateManage.utilities.RxJavaHelper;
import com.dorvevio.estateManage.utilities.WebViewStartRouter;
import com.dorvevio.estateManage.utilities.jpush.TagAliasOperatorHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.framaework.utility.StringHelper;
import com.dorvevio.netapi.HttpProxy;
import com.dorvevio.netapi.LoginListener;
import com.dorvevio.netapi.RestApiUrls;
import com.dorvevio.ui.utility.MathUtil;
import com.dorvevio.ui.utility.StatusBarHelper;
import com.dorvevio.ui.widgets.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements LoginListener {

    /**
     * TabLayout title
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Parallel to titles: the title at index i labels page i, and initTabLayoutView uses
     * titles.size() as the tab count.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_controller)
    TextView tvController;

    @Inject
    MainPresenter presenter;
    @Inject
    RxJavaHelper rxJavaHelper;


    /**
     *Two fragments in the viewPage
     */
    private ManageFragment manageFragment;
    private TodoFragment todoFragment;

    /** 社区列表 */
    private List<CommunityBean> communityBeans = new ArrayList<>();

    /**
     * One subscriber serves both the first request and every refreshData call, so the same
     * listener handles all responses.
     */
    private JsonResultSubscriber communitySubscriber = new JsonResultSubscriber();

    private HttpRequestListener communityHttpRequestListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getComponent().inject(this);
        rxJavaHelper.init(bindToLifecycle());
        HttpProxy.getProxy();
        // Registers this activity as the LoginListener so that HttpProxy can call toLogin.
        HttpProxy.setLoginListener(this);
        // Runs only when a phone was saved at login: push is resumed if it was stopped, then the
        // alias is set to the phone plus "0", matching LoginActivity's success path.
        if(!StringHelper.isEmpty(SPHelper.getInstance().getString("user_phone", ""))){
            /**恢复极光推送并设置别名*/
            if(JPushInterface.isPushStopped(getApplicationContext())){
                JPushInterface.resumePush(getApplicationContext());
            }
            TagAliasOperatorHelper.getInstance().setTagAndAlias(this, SPHelper.getInstance().getString("user_phone", "")+"0");
        }
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentForImageView(this, 0, null);
        initView();
        initSubscriber();
        communitySpinnerInfo();
    }

    private void initView() {
        initTabLayoutData();
        initTabLayout();
        initTabLayoutView();
    }

    /**
     * Reissues the community request; the same listener then re-selects the community and reloads
     * the to-do page.
     */
    public void refreshData(){
        communitySpinnerInfo();
    }

    /**
     * 社区列表 请求
     */
    private void communitySpinnerInfo() {
        rxJavaHelper.setNetworkRequest(presenter.communitySpinnerInfo("0"), communitySubscriber);
    }

    private void initSubscriber() {
        communityHttpRequestListener = new HttpRequestListener<List<CommunityBean>>() {
            @Override
            public void onSuccess(JsonResult<List<CommunityBean>> result, Object object) {
                // Selection rule: with stored id 12 and list ids [5, 12], the stored name is shown
                // and id 12 is kept. A stored id of 7 falls back to the first item, 5. A stored id
                // of 0 (the default when nothing is stored) also takes the first item. An empty
                // list clears both keys, shows "- -" and reloads nothing.
                communityBeans.clear();
                int communityId = SPHelper.getInstance().getInt("sp_community_id", 0);
                if (result.getData().isEmpty()) {
                    SPHelper.getInstance().remove("sp_community_id");
                    SPHelper.getInstance().remove("sp_community_name");
                    tvTitle.setText("- -");
                } else {
                    String name = SPHelper.getInstance().getString("sp_community_name");
                    if (communityId!=0) {
                        boolean isExist=false;
                        for (CommunityBean bean:result.getData()) {
                            if(bean.getCommunityId()== communityId){
                                isExist=true;
                                break;
                            }
                        }
                        //与新的列表中查找用户最后一次点击的社区id,如果存在，则显示用户最后一次点击的数据，否则默认显示的是第一条
                        if(!isExist){
                            refreshCommunityData(result.getData().get(0).getCommunityId(), result.getData().get(0).getCommunityName());
                        }else {
                            // The stored name is shown here first because refreshCommunityData
                            // updates the title only for a non-empty name.
                            tvTitle.setText(name);
                            refreshCommunityData(SPHelper.getInstance().getInt("sp_community_id"), name);
                        }

                    }else {//进入页面，默认显示的是列表中第一条数据
                        refreshCommunityData(result.getData().get(0).getCommunityId(), result.getData().get(0).getCommunityName());
                    }
                    communityBeans.addAll(result.getData());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String message) {
                // Clearing the stored id on error means the next successful response falls back to
                // the first community in the list.
                SPHelper.getInstance().remove("sp_community_id");
                SPHelper.getInstance().remove("sp_community_name");
                tvTitle.setText("- -");
                RxToast.showToast(message);
            }
        };
        communitySubscriber.setHttpRequestListener(communityHttpRequestListener);

    }

    /**
     * The id is always saved and the to-do page always reloads, but an empty name leaves both the
     * title and the stored name unchanged.
     */
    private void refreshCommunityData(int id, String name) {
        if (!StringHelper.isEmpty(name)) {
            tvTitle.setText(name);
            SPHelper.getInstance().put("sp_community_name", name);
        }
        SPHelper.getInstance().put("sp_community_id", id);
        todoFragment.requestData();
    }

    /**
     * 1、TabLayout 和 ViewPager 关联加载数据
     * 添加fragment进数据源fragments
     * 添加title进数据源titles
     * 给ViewPager设置适配器BaseFragmentPagerAdapter
     */
    private void initTabLayoutData() {
        titles.add("管理后台");
        titles.add("我的待办");
        manageFragment = new ManageFragment();
        todoFragment = new TodoFragment();

        fragments.add(manageFragment);
        fragments.add(todoFragment);

        // The adapter pages through the same fragments list filled above, in the same order as
        // titles.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(pagerAdapter);
    }

    /**
     * 设置Tablayout的分隔符
     * TabLayout关联ViewPager
     */
    private void initTabLayout() {
        /**设置Tablayout的分隔符*/
        LinearLayout linearLayout = (LinearLayout) tlTitle.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        float divideHeight = getResources().getDimension(R.dimen.size_10dp);
        linearLayout.setDividerPadding((int) divideHeight);
        //TabLayout关联ViewPager
        tlTitle.setupWithViewPager(vpContent);
    }

    /**
     * 设置Tablayout的每个tab自定义view
     */
    private void initTabLayoutView() {
        // The loop assumes one tab per title. The first tab is marked selected here because the
        // selection listener is added only after the loop and does not see the initial selection.
        for (int i = 0; i < titles.size(); i++) {
            //获取每个tab
            TabLayout.Tab tab = tlTitle.getTabAt(i);
            //首先给每个tab设置自定义item布局文件
            tab.setCustomView(R.layout.item_main_toolbar);
            //设置名字
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);
            tvName.setText(titles.get(i));
            if (i == 0) {
                tvName.setSelected(true);
            }
        }
        tlTitle.addOnTabSelectedListener(onTabSelectedListener);

    }

    /**
     * Keeps the selected state of each tab's tv_name in step with the tab, so any state-based
     * styling on that text follows the current page.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
            textView.setSelected(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
            textView.setSelected(false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @OnClick({R.id.ig_setting, R.id.message_icon ,R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            /**我的资料*/
            case R.id.ig_setting:
                mSwipeBackHelper.forward(new Intent(this, MyDataActivity.class));
                break;
            /**消息中心*/
            case R.id.message_icon:
                WebViewStartRouter.StartActivity(this, RestApiUrls.URL_WEB_MESSAGE_CENTER, "消息中心", this);
                break;
            /**选择社区*/
            case R.id.tv_title:
                selectCommunity();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog fragment is shown first and its listener attached next; a choice puts the chosen
     * name in the title and reloads the to-do page.
     */
    private void selectCommunity(){

        SelectCommunityFragment fragment = new SelectCommunityFragment();
        fragment.show(getSupportFragmentManager(),"");
        fragment.setSelectCommunityListener(new SelectCommunityListener() {
            @Override
            public void onSelectCommunity(int id, String title) {
                tvTitle.setText(title);
                todoFragment.requestData();
            }
        });

    }

    /**
     * Shows the rented and total room counts, for example "30/40", and turns rentPercentage into a
     * percentage before rounding: 0.75 becomes 75.0 before it is passed to MathUtil.round. The
     * manager name comes from the stored "user_name".
     */
    public void setBaseData(ToDoBean.RoomStatisticDataBean roomStatisticData) {
        tvController.setText("管理员:"+SPHelper.getInstance().getString("user_name"));
        tvPercentage.setText(roomStatisticData.getRentRoomSum() + "/" + roomStatisticData.getCurrentRoomSum());
        tvSchedule.setText("已出租/总房量(" + MathUtil.round(roomStatisticData.getRentPercentage() * 100.0) + "%)");
    }

    @Override
    public void toLogin() {
        // Called through HttpProxy's LoginListener; it opens LoginActivity and finishes this
        // screen.
        Intent intent = new Intent(this, LoginActivity.class);
        mSwipeBackHelper.forwardAndFinish(intent);
    }

    /**
     * Static, so the flag is shared by all instances and lasts as long as the process.
     */
    private static Boolean mIsExit = false;

    /**
     * Back twice to exit: the first press sets the flag, shows a toast and starts a Timer that
     * clears the flag after 2000 ms on the timer's thread. A press at 1500 ms ends the process,
     * while a press at 2500 ms only shows the toast again.
     */
    @Override
    public void onBackPressedSupport() {
        if (!mIsExit) {
            mIsExit = true;
            RxToast.showToast(getString(R.string.exit_again));
            Timer exitTimer = new Timer();
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mIsExit = false;
                }
            }, 2000); // 如果2000ms后无操作，自动换回原状态
        } else {
            finish();
            System.exit(0);
        }
    }
}
