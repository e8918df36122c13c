/*
 * A FrameLayout panel that shows a login-info block beside two rows of clickable images and lets
 * the user drag the strip sideways, one screen width at a time. The constructor reads the screen
 * width, inflates and positions the views, and sets up both lists; callers then fill the rows
 * through setFirstAdapter and setSecondAdapter. animatorMoveDisplay slides the panel up over a
 * caller's view and stores the views that animatorMoveDisppear later restores, so it must run
 * first. onInterceptTouchEvent claims horizontal drags, onTouchEvent moves layoutLoginInfo's left
 * margin, and on release animationMove snaps that margin to a page boundary through the shared
 * anim field.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.viewlibrary.entity.ArbitrarilyDoorItemEntity;
import com.example.com.viewlibrary.listener.ComeListener;
import com.example.com.viewlibrary.out.CPResourceUtil;
import com.example.com.viewlibrary.out.ImageLoaderUtil;
import com.example.com.viewlibrary.out.LogUtils;
import com.dorvevio.ui.compoments.arbitraryGate.widget.ArbitrarilyWebViewActivity;
import com.dorvevio.ui.compoments.arbitraryGate.widget.magnarecyclerviewadapter.HeaderAndFooterAdapter;
import com.dorvevio.ui.compoments.arbitraryGate.widget.magnarecyclerviewadapter.RcyBaseHolder;
import com.dorvevio.ui.compoments.arbitraryGate.widget.utils.SparseViewHolder;

import java.util.ArrayList;

/**
 * 任意门的展开图
 */
public class HorizontalSlideRecyclerview extends FrameLayout {

    /**
     * Screen width in pixels, read once in getDisplayWidth; it is the page width for snapping and
     * the hidden starting offset of layoutLoginInfo.
     */
    private int screenWidth;
    /**
     * Raw X of the previous touch event, first set on ACTION_DOWN in onInterceptTouchEvent, since
     * onTouchEvent does nothing on down.
     */
    private int lastX=0;
    /**
     * Direction of the last non-zero move; on release it decides whether to snap forward a page or
     * back.
     */
    private boolean isMoveLeft =false;
    private Context context;

    private int height;
    private AdvertisingClickView adavertisingClick;
    private RelativeLayout rlBackgroudClick;
    /**
     * The running snap animator; it is cancelled before a new one starts, so only one animator
     * writes the margin at a time.
     */
    private ValueAnimator anim;

    AllRecyclerView rcvFiset;
    AllRecyclerView rcvSecond;
    LinearLayout llJzyLogo;
    RelativeLayout rlSlideClick;
    public AllRelativeLayout layoutLoginInfo;
    TextView textUser;
    /**
     * Item count of the first row, read in onMeasure; it stays 0 until setFirstAdapter runs.
     */
    private int firstSize;


    public HorizontalSlideRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // The image loader is set up with a default icon before any adapter exists, so later row
        // bindings can load images at once.
        ImageLoaderUtil.getInstance(context);
        ImageLoaderUtil.initImageLoader(context,  CPResourceUtil.getMapId(context,"default_menu_icon"));
        initView();
    }

    private void initView() {
        // Must run first, because initUserInfo and initSecondRecyclerView compute sizes from
        // screenWidth, and bindView must run before the init steps that use the bound views.
        getDisplayWidth();
        bindView();
        initUserInfo();
        initFirstRecyclerView();
        initSecondRecyclerView();
    }

    private void bindView() {
        // Inflated without attaching and then added with addView at the end, after the views are
        // looked up.
        View view= LayoutInflater.from(context).inflate(CPResourceUtil.getLayoutId(context,"base_horizontal_slide_recyclerview"), this, false);
        rcvFiset = SparseViewHolder.getView(view, CPResourceUtil.getId(context, "rcv_fiset"));
        rcvSecond = SparseViewHolder.getView(view,  CPResourceUtil.getId(context, "rcv_second"));
        layoutLoginInfo = SparseViewHolder.getView(view, CPResourceUtil.getId(context, "layout_login_info"));
        textUser=SparseViewHolder.getView(view, CPResourceUtil.getId(context, "text_user"));
        llJzyLogo=SparseViewHolder.getView(view, CPResourceUtil.getId(context, "ll_jzy_logo"));
        rlSlideClick=SparseViewHolder.getView(view, CPResourceUtil.getId(context, "rl_slide_click"));
        // Default slide click hides the panel; setOnClickSlide replaces this listener.
        rlSlideClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animatorMoveDisppear();
            }
        });
        addView(view);
    }

    /**
     * 点击动画向上
     */
    public void animatorMoveDisplay(AdvertisingClickView adavertisingClick,RelativeLayout rlBackgroudClick){
        this.adavertisingClick=adavertisingClick;
        this.rlBackgroudClick=rlBackgroudClick;
        setVisibility(View.VISIBLE);
        rlBackgroudClick.setVisibility(View.VISIBLE);
        // Starts at the trigger view's bottom and rises by the panel's measured height, e.g.
        // bottom 1800 and height 600 animate translationY from 1800 to 1200; an unmeasured panel
        // has height 0 and does not move.
        float curTranslationY = adavertisingClick.getBottom();
        float toTranslationY = curTranslationY - getMeasuredHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", curTranslationY, toTranslationY);
        animator.setDuration(500);
        animator.start();
        // The trigger view hides while the panel rises; animatorMoveDisppear shows it again when
        // the panel has dropped.
        adavertisingClick.setVisibility(GONE);
    }


    /**
     * 点击动画向下
     */
    public void animatorMoveDisppear() {
        if (getVisibility()!=INVISIBLE){//当界面隐藏时 仍然有可能点击到
            // getY includes the current translation, so the panel drops by exactly its measured
            // height from wherever it is; adavertisingClick and rlBackgroudClick must already be
            // set by animatorMoveDisplay.
            float curTranslationY = getY();
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY",curTranslationY, curTranslationY + getMeasuredHeight());
            animator.setDuration(500);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    RelativeLayout.LayoutParams lpFeedback = (RelativeLayout.LayoutParams) layoutLoginInfo.getLayoutParams();
                    // Puts the login block back one screen to the left, the same offset
                    // initUserInfo sets, so the next display opens on the same page.
                    lpFeedback.leftMargin = -screenWidth;
                    layoutLoginInfo.setLayoutParams(lpFeedback);
                    rlBackgroudClick.setVisibility(GONE);
                    adavertisingClick.setVisibility(VISIBLE);
                    // INVISIBLE rather than GONE matches the guard above, so a second call while
                    // hidden does nothing.
                    HorizontalSlideRecyclerview.this.setVisibility(View.INVISIBLE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * 外部事件点击
     * @param listener
     */
    public void setOnClickUser(OnClickListener listener){
        layoutLoginInfo.setOnClickListener(listener);
    }

    public void setOnClickSlide(OnClickListener listener){
        // Replaces the default listener from bindView, so a caller's listener must hide the panel
        // itself if needed.
        rlSlideClick.setOnClickListener(listener);
    }

    /**
     * 右边布局的值
     * @param user
     */
    public void setTextUser(String user){
        textUser.setText(user);
    }

    /**
     * 第二行布局的
     * @param context
     * @param secondList
     */
    public void setSecondAdapter(Context context, final ArrayList<ArbitrarilyDoorItemEntity> secondList, final ComeListener listener) {
        // An empty list leaves the second row without a layout manager or adapter.
        if(secondList.size()==0){
            return;
        }
        // The span count is the number of columns in a two-row grid: for example 5 items give
        // (5+1)/2 = 3 columns, filling 3 in the first row and 2 in the second.
        int size=secondList.size();
        if(size==1){
            size=1;
        }else{
            size=(size+1)/2;
        }
        GridLayoutManager layoutManage=new GridLayoutManager(getContext(),size);
        rcvSecond.setLayoutManager(layoutManage);
        rcvSecond.setHasFixedSize(true);
        rcvSecond.setNestedScrollingEnabled(false);
        HeaderAndFooterAdapter<ArbitrarilyDoorItemEntity> datasAdapter = new HeaderAndFooterAdapter<ArbitrarilyDoorItemEntity>(CPResourceUtil.getLayoutId(context,"item_horizontal_image"), secondList, context) {
            @Override
            public void convert(RcyBaseHolder holder, final ArbitrarilyDoorItemEntity data, int position) {
                ImageView img=(ImageView)holder.getView(CPResourceUtil.getId(context,"iv_arbitrarily_door"));
                ImageLoaderUtil.getInstance(context).loadImage(img, data.getImageUrl());
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the item id first; then the web activity opens with
                        // the item's link and title as extras.
                        if(listener!=null)listener.isClick(data.getId());
                        Intent intent=new Intent();
                        intent.setClass(context,ArbitrarilyWebViewActivity.class);
                        intent.putExtra("url",data.getLinkUrl());
                        intent.putExtra("title",data.getTitle());
                        context.startActivity(intent);
                    }
                });
            }
        };
        rcvSecond.setAdapter(datasAdapter);
    }
    /**
     * 第一行布局的
     * @param context
     * @param firstList
     */

    public void setFirstAdapter(Context context, final ArrayList<ArbitrarilyDoorItemEntity> firstList, final ComeListener listener) {
        // Recorded for onMeasure, which switches to unbounded width at 5 or more items; the layout
        // manager comes from initFirstRecyclerView, not from here.
        firstSize=firstList.size();
        HeaderAndFooterAdapter<ArbitrarilyDoorItemEntity> datasAdapter = new HeaderAndFooterAdapter<ArbitrarilyDoorItemEntity>(CPResourceUtil.getLayoutId(context,"item_horizontal_image"), firstList, context) {
            @Override
            public void convert(RcyBaseHolder holder, final ArbitrarilyDoorItemEntity data, int position) {
                try {
                    ImageView img=(ImageView)holder.getView(CPResourceUtil.getId(context,"iv_arbitrarily_door"));
                    ImageLoaderUtil.getInstance(context).loadImage(img, data.getImageUrl());
                    img.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener!=null)listener.isClick(data.getId());
                            Intent intent=new Intent();
                            intent.setClass(context,ArbitrarilyWebViewActivity.class);
                            intent.putExtra("url",data.getLinkUrl());
                            intent.putExtra("title",data.getTitle());
                            context.startActivity(intent);
                        }
                    });
                }catch (Exception e){

                }
            }
        };
        rcvFiset.setAdapter(datasAdapter);
    }

    /**
     * 拿到手机尺寸
     */
    private void getDisplayWidth(){
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Taken from the resources' display metrics, in pixels.
        screenWidth= dm.widthPixels;
    }

    /**
     * 第二行布局的
     */
    private void initSecondRecyclerView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.RIGHT_OF, CPResourceUtil.getId(context, "rcv_fiset"));
        //计算后面的翻页
        height = ((screenWidth-8)* 2 / 9);
        // The row sits right of the first row with a negative margin of half the row height plus
        // 2, so the two overlap; with screenWidth 1080, height = 1072*2/9 = 238 and the margin is
        // -121.
        params.leftMargin =-(height/2)-2;
        rcvSecond.setLayoutParams(params);
        rcvSecond.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //2px
                outRect.right = 2;
                outRect.top = 2;
            }
        });
    }
    /**
     * 用户信息
     */
    private void initUserInfo() {
        // The login block is one screen wide, as tall as the second row's height formula, aligned
        // to the first row's bottom, and starts a full screen to the left, off view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.height=((screenWidth-8)* 2 / 9);
        params.width=screenWidth;
        params.leftMargin =-screenWidth;
        params.addRule(RelativeLayout.ALIGN_BOTTOM, CPResourceUtil.getId(context, "rcv_fiset"));
        layoutLoginInfo.setLayoutParams(params);
        // On every global layout pass this pins the logo's right edge to the screen's right edge,
        // using its measured width.
        llJzyLogo.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        llJzyLogo.setX(screenWidth-llJzyLogo.getMeasuredWidth());
                    }
                });
    }
    /**
     * 第一行布局的
     */
    private void initFirstRecyclerView() {
        // A horizontal linear manager is set here because setFirstAdapter only sets the adapter.
        LinearLayoutManager firstManager = new LinearLayoutManager(context);
        firstManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvFiset.setLayoutManager(firstManager);
        rcvFiset.setHasFixedSize(true);
        rcvFiset.setNestedScrollingEnabled(false);
        rcvFiset.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //2px
                outRect.right = 2;
                outRect.top = 2;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The current left edge of the login block; move events add their delta to it, so dragging
        // shifts the strip from where it was last laid out.
        int left = layoutLoginInfo.getLeft();
        int scrollX = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                //左小右大
                int mx=scrollX-lastX;
                if ((scrollX - lastX)>0) {//往右
                    isMoveLeft=false;
                    touchMoveView(left + mx);
                } else if ((scrollX - lastX)<0) {//向左
                    isMoveLeft=true;
                    touchMoveView(left + mx);
                }
                lastX = scrollX;
                break;
            case MotionEvent.ACTION_UP:
                // Dragged right past the start: a left of 300 with screenWidth 1080 animates back
                // to 0, and a left of screenWidth or more is left as it is.
                if (left > 0) {
                    if (left < screenWidth) {
                        animationMove(left,0);
                    }
                } else {
                    int width =Math.abs(left);//当前偏移量
                    // Pages come from the offset: with screenWidth 1080 and left -1500, width is
                    // 1500, number 2 and mo 420, so the start -(1080*1)-420 = -1500 equals the
                    // current left.
                    int number=width/screenWidth+1;
                    float mo = width%screenWidth;
                    int widthTotal;
                    // The first row counts at its own width when narrower than the screen,
                    // otherwise as one screen width, in the strip's total width.
                    if(rcvFiset.getMeasuredWidth()<screenWidth){
                        widthTotal=layoutLoginInfo.getMeasuredWidth()+rcvSecond.getMeasuredWidth()+rcvFiset.getMeasuredWidth();
                    }else{
                        widthTotal=layoutLoginInfo.getMeasuredWidth()+rcvSecond.getMeasuredWidth()+screenWidth;
                    }
                    if(isMoveLeft){
                        // Moving left snaps to -number*screenWidth (-2160 in the example) unless
                        // (number+1) screens would pass the total width, in which case it stops at
                        // the strip's end; moving right snaps back to -(number-1)*screenWidth,
                        // -1080 in the example.
                        if((number+1)*screenWidth>widthTotal){//如果到了最后一页
                            animationMove(left,-(widthTotal-screenWidth)+2);
                        }else{
                            animationMove((int) (-(screenWidth*(number-1))-Math.abs(mo)),-number*screenWidth);
                        }
                    }else{
                        animationMove((int) (-(screenWidth *(number-1))-Math.abs(mo)),-(number-1) * screenWidth);
                    }

                }
                break;
        }
        // Every event is consumed, so this view keeps receiving the move and up events of a
        // gesture it has taken.
        return true;
    }

    /**
     * 滑动改变用户信息布局的左边距
     */
    private void touchMoveView(int left) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = (RelativeLayout.LayoutParams) layoutLoginInfo.getLayoutParams();
        // The margin is set directly, with no bounds; limits are applied only when the snap runs
        // on release.
        layoutParams.leftMargin=left;
        layoutLoginInfo.setLayoutParams(layoutParams);
    }

    public void stopAnimation(){
        if(anim!=null) {
            // Leaves the margin wherever the snap had reached.
            anim.cancel();
        }
    }
    /**
     * 动画左右移动 1000 表示时间
     */
    private void animationMove(int start, int end) {
        // The prior snap is cancelled, then the margin animates from start to end over 1000 ms,
        // truncated to int on each frame.
        if(anim!=null) {
            anim.cancel();
        }
        anim = ValueAnimator.ofFloat(start, end);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams lpFeedback = (RelativeLayout.LayoutParams) layoutLoginInfo.getLayoutParams();
                lpFeedback.leftMargin = (int) currentValue;
                layoutLoginInfo.setLayoutParams(lpFeedback);
            }
        });
        anim.start();
    }

    private int mLastX;
    private int mLastY;
    private int saveX;
    private int saveY;
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int scrollX = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();

                int de=0;
                // de is the horizontal distance from the down point, always zero or more.
                if(saveX>mLastX){
                    de=saveX-mLastX;
                }else{
                    de=mLastX-saveX;
                }
                // Moves over 10 px are taken from the children, so taps still reach the image
                // click listeners while drags reach onTouchEvent.
                if(Math.abs(de)>10){
                    LogUtils.e("是不是拦截------是dex"+de);
                    return true;
                }else{
                    LogUtils.e("是不是拦截------否");
                    return false;
                }
            }
            case MotionEvent.ACTION_DOWN: {
                // Stores the raw down X as the base for onTouchEvent's first move delta, and the
                // local X as the base for the 10 px test.
                lastX=scrollX;
                saveX = (int) ev.getX();
                saveY = (int) ev.getY();
                return false;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自定义测量大小
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        // With fewer than 5 first-row items only the height is unbounded; otherwise the width is
        // too, so the content can grow wider than the screen. Integer.MAX_VALUE >> 2 fits within
        // MeasureSpec's size bits.
        if(firstSize<5){
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else{
            super.onMeasure(expandSpec,expandSpec);
        }
    }
}
