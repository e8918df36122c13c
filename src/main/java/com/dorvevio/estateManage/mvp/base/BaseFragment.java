/*
 * Base fragment that inflates its root view once and returns it again on later onCreateView calls,
 * running init, optional ButterKnife binding and initLayout only on that first inflation. initData
 * runs right after the first inflation, or, if setIsLazy(true) was called beforehand, once in
 * onLazyInitView instead. It also provides a 500 ms per-view click debounce, a single loading
 * dialog, a status-bar margin helper, a horizontal transition animation, opt-in EventBus
 * registration that onDestroy undoes, and a reflective factory for new fragment instances.
 */
package com.dorvevio.estateManage.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.di.component.AppComponent;
import com.dorvevio.estateManage.di.component.DaggerAppComponent;
import com.dorvevio.ui.utility.StatusBarHelper;
import com.dorvevio.ui.widgets.LoadDialog;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends BaseLifeCycleFragment {
    /**
     * When true, onCreateView skips ButterKnife.bind on the root view. Subclasses must set it
     * before the first onCreateView.
     */
    protected boolean isBindButter = false;
    /**
     * Kept when the view is recreated, so the same inflated tree, and any state held in it, is
     * returned again.
     */
    protected View mRootView;
    /*防止重复点击*/
    private long lastClickTime;
    private LoadDialog loadDialog;
    /*控制对fragment的懒加载*/
    private boolean isLazy = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // Only a positive layout id uses the cached-root path. An id of 0 or less falls back to
        // the superclass view, and none of the init hooks run.
        if (layoutId > 0) {
            super.onCreateView(inflater, container, savedInstanceState);
            // 根视图只创建一次，之后重复使用
            if (mRootView == null) {
                // Inflated without a parent, so the root element's layout attributes are not
                // resolved against the container.
                mRootView = inflater.inflate(layoutId, null);
                init(mRootView, savedInstanceState);
                if (!isBindButter()) {
                    // Bound after init and before initLayout, so views injected by ButterKnife are
                    // still null inside init.
                    ButterKnife.bind(this, mRootView);
                }
                initLayout(mRootView, savedInstanceState);
                // Non-lazy fragments load data right after their first layout; lazy ones wait for
                // onLazyInitView.
                if (!isLazy) {
                    initData(savedInstanceState);
                }
            }
            return mRootView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }


    protected void setStatusBarBottom(View view) {
        int height = StatusBarHelper.getStatusBarHeight(getContext());
        // Only ConstraintLayout, RelativeLayout and LinearLayout parents receive the status-bar
        // top margin; any other parent is left unchanged.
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

    /**
     * 开启加载框
     */
    protected void startDialog() {
        // Reuses a dialog that is already showing, so nested starts need only one stopDialog.
        if (loadDialog == null || !loadDialog.isShowing()) {
            loadDialog = new LoadDialog(getActivity());
            loadDialog.show();
        }
    }

    /**
     * 销毁加载框
     */
    protected void stopDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    /**
     * 获取布局文件
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void init(View rootView, Bundle savedInstanceState);

    /**
     * 初始化布局
     * 不要在这里写请求数据的操作
     */
    public abstract void initLayout(View rootView, Bundle savedInstanceState);

    /**
     * 初始化数据的加载
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 判断当前点击是否有效，防止重复点击
     *
     * @param view
     * @return
     */
    protected boolean isCanClick(View view) {
        // Unlike the activity version there is no null check, so view must be non-null. Example:
        // the tag holds 2000 and a click at 2400 gives 400 ms, so it is rejected. A click at 2600
        // gives 600 ms, so it is accepted and the tag becomes 2600.
        if (view.getTag(R.id.viewkey) != null) {
            lastClickTime = (long) view.getTag(R.id.viewkey);
        }
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < 500) {
            return false;
        } else {
            lastClickTime = currentClickTime;
            view.setTag(R.id.viewkey, lastClickTime);
            return true;
        }
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Every subclass uses the horizontal slide animator unless it overrides this method.
        return new DefaultHorizontalAnimator();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs initData only when it was deferred from onCreateView. The flag is cleared first, so
        // a second callback does nothing.
        if (isLazy) {
            isLazy = false;
            initData(savedInstanceState);
        }

    }

    /**
     * 注册eventBus事件
     */
    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除事件绑定
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected AppComponent getComponent() {
        // Builds a new component on each call.
        return DaggerAppComponent.builder().build();
    }


    /**
     * Must be called before the first onCreateView to move initData into onLazyInitView.
     */
    protected void setIsLazy(boolean isLazy) {
        this.isLazy = isLazy;
    }

    public <T extends View> T getLayoutView(int viewId) {
        // Searches the cached root, so onCreateView must have inflated it first.
        return mRootView.findViewById(viewId);
    }

    private boolean isBindButter() {
        return isBindButter;
    }

    protected void setIsBindButter(boolean isBindButter) {
        this.isBindButter = isBindButter;
    }
//================================创建新的fragment实例=============================================

    /**
     * 创建新的fragment实例
     *
     * @param clazz
     * @param bundle
     * @param <T>
     * @return
     */
    public static <T extends SupportFragment> T newInstance(Class clazz, Bundle bundle) {
        // Creates the fragment through the no-argument constructor of clazz. The cast to T is
        // unchecked, reflection failures are printed rather than rethrown, and arguments are
        // attached only when bundle is non-null.
        T fragment = null;
        try {
            fragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
