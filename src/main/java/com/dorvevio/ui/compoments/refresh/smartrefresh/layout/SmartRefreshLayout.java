/*
 * Pull-to-refresh container that shifts content, header and footer together by translation. Touch
 * handling decides on a drag from the down point, moveSpinner turns finger distance into an offset
 * and a state, and release either snaps back or holds the header or footer in view. Refreshing and
 * Loading block new drags until a finish call; nothing is animated.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant.RefreshState;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.impl.RefreshHeaderWrapper;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal.ArrowDrawable;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载布局：内容拖过头部（底部）高度后松手，进入刷新（加载）状态并回调监听，
 * finishRefresh / finishLoadMore 回到初始状态
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Offset per pixel of finger travel. With a 60 dp header at density 2 (120 px), the finger
     * must move 240 px past the down point to reach ReleaseToRefresh.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Added in the constructor as the first two children; the content is the first child other
     * than these two.
     */
    private final View mRefreshHeader;
    private final View mRefreshFooter;
    private final ImageView mHeaderArrow;
    private final ImageView mFooterArrow;
    /**
     * Both are 60 dp, set once from the screen density; the header and footer are measured to
     * exactly this height.
     */
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    /**
     * Only None allows a new drag to start.
     */
    private RefreshState mState = RefreshState.None;
    private int mSpinner;//内容偏移，下拉为正，上拉为负
    private float mTouchX;
    private float mTouchY;
    private boolean mIsBeingDragged;
    /**
     * Direction chosen when the drag starts. Later moves are clamped to that side, so a reversed
     * pull-down stops at 0.
     */
    private boolean mDragDown;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /**
     * Set by setEnableLoadMore, so a later setOnLoadMoreListener keeps the value chosen there.
     */
    private boolean mManualLoadMore = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = mFooterHeight = (int) (60 * density);
        int arrowSize = (int) (20 * density);

        mHeaderArrow = new ImageView(context);
        mHeaderArrow.setImageDrawable(new ArrowDrawable());
        mHeaderArrow.setLayoutParams(new LayoutParams(arrowSize, arrowSize));
        mFooterArrow = new ImageView(context);
        mFooterArrow.setImageDrawable(new ArrowDrawable());
        mFooterArrow.setLayoutParams(new LayoutParams(arrowSize, arrowSize));
        // Starts at 180 degrees, the rotation setState gives the footer arrow in every state
        // except ReleaseToLoad.
        mFooterArrow.setRotation(180);
        mRefreshHeader = new RefreshHeaderWrapper(mHeaderArrow);
        mRefreshFooter = new RefreshFooterWrapper(mFooterArrow);
        addView(mRefreshHeader);
        addView(mRefreshFooter);
    }

    /**
     * 第一个不是头部、底部的子视图
     */
    private View getRefreshContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshHeader && child != mRefreshFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getRefreshContent();
        if (content != null) {
            // The content is measured with this layout's own specs and decides the size; header
            // and footer then get the resolved width and their fixed height exactly.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mRefreshHeader.measure(childWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mRefreshFooter.measure(childWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getRefreshContent();
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        // Placed just outside the top and bottom edges, so they stay clipped from view until
        // setSpinner translates them in.
        mRefreshHeader.layout(0, -mHeaderHeight, width, 0);
        mRefreshFooter.layout(0, height, width, height + mFooterHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            default:
                break;
        }
        // Once a drag starts this returns true, the content receives CANCEL, and the remaining
        // events come to onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                // Reached on DOWN only when no child took the touch; claiming it keeps the
                // following MOVE events coming here.
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    startDragIfNeeded(ev.getY());
                }
                if (mIsBeingDragged) {
                    moveSpinner(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 下拉：开启刷新且按下处的内容（含其中可见的子视图）已到顶部；上拉：开启加载且已到底部（内容未满一屏时需允许）
     */
    private void startDragIfNeeded(float y) {
        View content = getRefreshContent();
        if (mIsBeingDragged || mState != RefreshState.None || content == null) return;
        // Example: touch slop 16 px, down at y 100, move to 120 gives dy 20, which starts a
        // pull-down if refresh is on and the content cannot scroll further up.
        float dy = y - mTouchY;
        // Direction -1 asks whether the content can still scroll toward its top, and 1 toward its
        // bottom. With mEnableLoadMoreWhenContentNotFull false, a pull-up also needs the content
        // scrolled away from its top.
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(content, -1, mTouchX, mTouchY)) {
            mIsBeingDragged = true;
            mDragDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(content, 1, mTouchX, mTouchY)
                && (mEnableLoadMoreWhenContentNotFull || canScroll(content, -1, mTouchX, mTouchY))) {
            mIsBeingDragged = true;
            mDragDown = false;
        }
        if (mIsBeingDragged && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * 视图自身或按下点(x, y：视图内坐标)处可见的子视图还能向 direction 方向竖直滚动
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Converts the point into the child's coordinates: y 300 in a parent scrolled 40 px,
            // over a child whose top is 200, gives cy 140. Translation is ignored.
            float cx = x + view.getScrollX() - child.getLeft(), cy = y + view.getScrollY() - child.getTop();
            // Only a visible child under the point is searched, depth first, so an inner list
            // counts even when the outer container cannot scroll.
            if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canScroll(child, direction, cx, cy)) return true;
        }
        return false;
    }

    private void moveSpinner(float y) {
        // Measured from the down point, so the slop is included: a 260 px pull-down gives 130,
        // which passes a 120 px header and reads ReleaseToRefresh.
        int spinner = (int) ((y - mTouchY) * DRAG_RATE);
        if (mDragDown) {
            spinner = Math.max(spinner, 0);
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            spinner = Math.min(spinner, 0);
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        setSpinner(spinner);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            // The header stays fully in view while the listener works; the listener receives this
            // layout so it can call finishRefresh when done.
            setSpinner(mHeaderHeight);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            setSpinner(-mFooterHeight);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            // Any pull short of the threshold snaps straight back to 0 without animation.
            setState(RefreshState.None);
            setSpinner(0);
        }
    }

    private void setState(RefreshState state) {
        mState = state;
        // The header arrow turns 180 degrees only at ReleaseToRefresh, and the footer arrow leaves
        // 180 only at ReleaseToLoad, so both show the release cue only past the threshold.
        mHeaderArrow.setRotation(state == RefreshState.ReleaseToRefresh ? 180 : 0);
        mFooterArrow.setRotation(state == RefreshState.ReleaseToLoad ? 0 : 180);
    }

    /**
     * Translation only: child positions from onLayout stay the same, so no new measure or layout
     * pass is needed.
     */
    private void setSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * 设置监听即开启加载更多，除非已手动调用 setEnableLoadMore
     */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Example: setEnableLoadMore(false) followed by this call leaves load-more off; without
        // that earlier call, load-more turns on.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Acts only in Refreshing; in any other state, including Loading, the call changes
        // nothing.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            setSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            setSpinner(0);
        }
        return this;
    }
}
