/*
 * Base activity that fixes the startup order for subclasses: it creates the swipe-back helper,
 * inflates the layout from getLayoutId, registers with ActivityManager, then calls init,
 * optionally binds ButterKnife views, and calls initLayout. It also offers a 500 ms per-view click
 * debounce, a single loading dialog, a status-bar top-margin helper, and opt-in EventBus
 * registration that onDestroy undoes. Back presses and the toolbar home button both go through the
 * SwipeBackHelper, and onDestroy removes the activity from ActivityManager.
 */
package com.dorvevio.estateManage.mvp.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.di.component.AppComponent;
import com.dorvevio.estateManage.di.component.DaggerAppComponent;
import com.dorvevio.ui.utility.StatusBarHelper;
import com.dorvevio.ui.utility.SwipeBackHelper;
import com.dorvevio.ui.widgets.LoadDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseLifeCycleActivity {


    /**
     * 所有的父activity全部暴露给子activity
     */
    protected FragmentActivity mActivity;
    /**
     * activity管理器
     */
    protected ActivityManager activityManager = ActivityManager.getAppManager();
    /**
     * Time of the last accepted click. It is reloaded from the clicked view's tag when one is
     * present, so each tagged view is debounced against its own timestamp.
     */
    private long lastClickTime;
    /**
     * 加载等待框
     */
    LoadDialog loadDialog;
    // 左侧滑动框架
    public SwipeBackHelper mSwipeBackHelper;

    /**
     * When true, onCreate skips ButterKnife.bind(this). It only has effect if it is set before
     * init returns, for example through initRefreshView with isBind true.
     */
    private boolean isBindButter = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout check, so mSwipeBackHelper exists for back handling even when
        // getLayoutId returns 0.
        initSwipBackActivty();
        // A layout id of 0 skips all setup: no content view, no ActivityManager entry, and neither
        // init nor initLayout is called.
        if (getLayoutId() != 0) {
            mActivity = this;
            setContentView(getLayoutId());
            activityManager.addActivity(this);
            init(savedInstanceState);
            // 绑定activity
            if (!isBindButter()) {
                // Binding comes after init and before initLayout, so bound fields can be used in
                // initLayout but are still null inside init.
                ButterKnife.bind(this);
            }
            initLayout(savedInstanceState);
        }

    }

    /**
     * 获取布局文件
     *
     * @return
     */
    public abstract int getLayoutId();


    /**
     * 初始化
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * 初始化布局
     * 不要在这里写请求数据的操作
     */
    public abstract void initLayout(Bundle savedInstanceState);

    /**
     * 判断当前点击是否有效，防止重复点击
     *
     * @param view
     * @return
     */
    protected boolean isCanClick(View view) {
        // A null view is never debounced and always counts as a valid click.
        if (view == null) return true;
        if (view.getTag(R.id.viewkey) != null) {
            lastClickTime = (long) view.getTag(R.id.viewkey);
        }
        long currentClickTime = System.currentTimeMillis();
        // Example: the tag holds 1000 and a click comes at 1300, giving 300 ms, so it is rejected.
        // A click at 1600 gives 600 ms, so it is accepted and the tag becomes 1600. An untagged
        // view is compared against the last accepted click of any view.
        if ((currentClickTime - lastClickTime) < 500) {
            return false;
        } else {
            lastClickTime = currentClickTime;
            view.setTag(R.id.viewkey, lastClickTime);
            return true;
        }
    }

    /**
     * 注册eventBus事件
     */
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * 开启加载框
     */
    protected void startDialog() {
        // A new dialog is created only when none is showing. Repeated calls during loading
        // therefore keep a single dialog, and one stopDialog closes it.
        if (loadDialog == null || !loadDialog.isShowing()) {
            loadDialog = new LoadDialog(this);
            loadDialog.show();
        }
    }

    /**
     * 销毁加载框
     */
    protected void stopDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            // Cleared so that the next startDialog builds a fresh dialog.
            loadDialog = null;
        }
    }

    public <T extends View> T getLayoutView(int viewId) {
        return findViewById(viewId);
    }


    /**
     * 将控件的顶部外边距设为状态栏高度
     */
    protected void setStatusBarBottom(View view) {
        int height = StatusBarHelper.getStatusBarHeight(this);
        // The parent's type chooses which LayoutParams class to cast to. A parent of any other
        // type leaves the margin unchanged.
        if (view.getParent() instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = height;
            view.setLayoutParams(params);
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = height;
            view.setLayoutParams(params);
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = height;
            view.setLayoutParams(params);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes back through the swipe helper, the same path as the
                // hardware back key.
                mSwipeBackHelper.backward();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager that onCreate added it to.
        activityManager.finishActivity(this);
        //解除事件绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initSwipBackActivty() {
        mSwipeBackHelper = new SwipeBackHelper(this);
    }


    /**
     * 虚拟键back按下监听
     */
    @Override
    public void onBackPressedSupport() {
        mSwipeBackHelper.backward();
    }


    protected AppComponent getComponent() {
        // Builds a new component on every call. Callers that need to reuse one must keep it
        // themselves.
        return DaggerAppComponent.builder().build();
    }

    private boolean isBindButter() {
        return isBindButter;
    }

    protected void setIsBindButter(boolean isBindButter) {
        this.isBindButter = isBindButter;

    }


}
