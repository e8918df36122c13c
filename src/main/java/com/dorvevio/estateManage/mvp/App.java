/*
 * Application entry point: when the process starts, it stores itself as a static instance and sets
 * up toasts, shared preferences under a fixed file name, logging and JPush push messaging.
 */
package com.dorvevio.estateManage.mvp;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.dorvevio.framaework.utility.LogHelper;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.ui.widgets.RxToast;

public class App extends Application {

    private static App mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        initDefault();
    }

    private void initDefault() {
        RxToast.init(this);
        SPHelper.getInstance().init(this, "sp_estate_manage");
        LogHelper.initLogger();
        //极光
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public synchronized static App getInstance() {
        return mInstance;
    }

}
