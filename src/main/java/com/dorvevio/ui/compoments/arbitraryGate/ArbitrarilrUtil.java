/*
 * Connects a network helper (OutNet) to a slide-out panel, a trigger view and a backdrop view, all
 * held in static fields. `init` stores the context, sets up `Utils` and `OutNet`, and registers a
 * callback object. Those callbacks load record lists into the panel's two adapters and install a
 * tap handler that opens `ArbitrarilyWebViewActivity` with a url. `initUi`, in its Activity form
 * and its View form, looks up the three views by id and hides the panel. It then wires the trigger
 * to slide the panel in and the backdrop to slide it out. The remaining static methods act only on
 * views that are still referenced.
 */
package com.dorvevio.ui.compoments.arbitraryGate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.com.viewlibrary.entity.ArbitrarilyDoorEntity;
import com.example.com.viewlibrary.entity.ArbitrarilyDoorItemEntity;
import com.example.com.viewlibrary.listener.NetInterface;
import com.example.com.viewlibrary.out.OutNet;
import com.example.com.viewlibrary.out.Utils;
import com.dorvevio.ui.compoments.arbitraryGate.widget.ArbitrarilyWebViewActivity;
import com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view.AdvertisingClickView;
import com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view.HorizontalSlideRecyclerview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ArbitrarilrUtil {

    /**
     * Unlike the views below, the context passed to `init` is held strongly and for as long as the
     * class stays loaded. It is used both to start the web activity and to build the adapters.
     */
    private static Context mContext;
    // Weak, so the views, and with them the screen, are not kept alive once the screen is gone.
    private static WeakReference<HorizontalSlideRecyclerview> mHsrView = new WeakReference<>(null);
    private static WeakReference<AdvertisingClickView> mAdvertisingClick = new WeakReference<>(null);
    private static WeakReference<RelativeLayout> mRlBackGroundClick = new WeakReference<>(null);
    /**
     * Every other member is static, so this instance carries no state of its own.
     */
    private static ArbitrarilrUtil loader = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ArbitrarilrUtil getInstance() {
        if (loader == null)
            loader = new ArbitrarilrUtil();
        return loader;
    }

    //用于衔接初始化接口，appId 与 ssoToken 交给 OutNet
    public static void init(Context context, boolean isRelease, String appId, String ssoToken) {
        // The callbacks below use mHsrView, so initUi must have run before OutNet delivers any of
        // them; with no panel, or once its screen is gone, they do nothing.
        mContext = context;
        Utils.init(mContext);
        OutNet.getInstance();
        // `OutNet.initNet` takes `ssoToken` before `appId`, the reverse of this method's parameter
        // order.
        OutNet.initNet(context, isRelease, ssoToken, appId, new NetInterface() {
            @Override
            public void hsrViewClick(final String url) {
                if (mHsrView.get() == null) {
                    return;
                }
                // The url is captured by the new listener, so a tap opens the url from the
                // callback that installed it.
                mHsrView.get().setOnClickUser(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ArbitrarilyWebViewActivity.class);
                        intent.putExtra("url", url);
                        mContext.startActivity(intent);
                    }
                });
            }

            @Override
            public void firstAdapter(ArbitrarilyDoorEntity mArbitrarilyDoorEntity) {
                // The records from the entity's data go to the panel together with `OutNet`'s
                // shared click listener, only while the panel is still referenced.
                ArrayList<ArbitrarilyDoorItemEntity> records = mArbitrarilyDoorEntity.getData().getRecords();
                OutNet.getInstance();
                if (mHsrView.get() != null)
                    mHsrView.get().setFirstAdapter(mContext, records, OutNet.getClickListener());
            }

            @Override
            public void secondAdapter(ArbitrarilyDoorEntity mArbitrarilyDoorEntity) {
                // Same as `firstAdapter`, but fills the panel's second adapter.
                ArrayList<ArbitrarilyDoorItemEntity> records = mArbitrarilyDoorEntity.getData().getRecords();
                OutNet.getInstance();
                if (mHsrView.get() != null)
                    mHsrView.get().setSecondAdapter(mContext, records, OutNet.getClickListener());
            }
        });
    }

    //使用该UI请调用 initUI
    public static void initUi(Activity activity, String user, int hsrViewId, int advertisingClickId, int rlBackgroudClickId) {
        // Each id must resolve in the activity's view tree. An id that finds nothing leaves the
        // reference empty, and the `.get()` calls that follow throw `NullPointerException`.
        mHsrView = new WeakReference<>(activity.findViewById(hsrViewId));
        // `INVISIBLE` keeps the panel's layout space, unlike `GONE`. The panel stays hidden until
        // the trigger is tapped.
        mHsrView.get().setVisibility(View.INVISIBLE);
        mHsrView.get().setTextUser(user);
        mAdvertisingClick = new WeakReference<>(activity.findViewById(advertisingClickId));
        mRlBackGroundClick = new WeakReference<>(activity.findViewById(rlBackgroudClickId));
        // The listeners read the weak references at tap time, so they do nothing once the panel
        // has been collected.
        mAdvertisingClick.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHsrView.get() != null)
                    mHsrView.get().animatorMoveDisplay(mAdvertisingClick.get(), mRlBackGroundClick.get());
            }
        });

        // A tap on the backdrop slides the panel back out.
        mRlBackGroundClick.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHsrView.get() != null)
                    mHsrView.get().animatorMoveDisppear();
            }
        });
    }

    /**
     * Same wiring as the Activity version, but the ids are searched within the given view's
     * subtree.
     */
    public static void initUi(View activity, String user, int hsrViewId, int advertisingClickId, int rlBackgroudClickId) {
        mHsrView = new WeakReference<>(activity.findViewById(hsrViewId));
        mHsrView.get().setVisibility(View.INVISIBLE);
        mHsrView.get().setTextUser(user);
        mAdvertisingClick = new WeakReference<>(activity.findViewById(advertisingClickId));
        mRlBackGroundClick = new WeakReference<>(activity.findViewById(rlBackgroudClickId));
        mAdvertisingClick.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHsrView.get() != null)
                    mHsrView.get().animatorMoveDisplay(mAdvertisingClick.get(), mRlBackGroundClick.get());
            }
        });

        mRlBackGroundClick.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHsrView.get() != null)
                    mHsrView.get().animatorMoveDisppear();
            }
        });
    }

    //设置广告入口显示或隐藏
    public static void setAdavertisingVisibility(boolean visibility) {
        // `true` shows the trigger and `false` makes it `GONE`, freeing its space. Nothing happens
        // if `initUi` has not run or the view has been collected.
        if (visibility) {
            if (mAdvertisingClick.get() != null) {
                mAdvertisingClick.get().setVisibility(View.VISIBLE);
            }
        } else {
            if (mAdvertisingClick.get() != null) {
                mAdvertisingClick.get().setVisibility(View.GONE);
            }
        }

    }

    //设置隐藏
    public static void setmHsrViewAnimatorMoveDisppear() {
        // Slides the panel out, or does nothing if no panel is referenced.
        if (mHsrView.get() != null)
            mHsrView.get().animatorMoveDisppear();
    }


}
