/*
 * Process-wide holder that sets and deletes the JPush alias. Each call, set or clear, passes a
 * fresh sequence number that starts at 1 and grows by one per call, so no two operations share a
 * number.
 */
package com.dorvevio.estateManage.utilities.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.dorvevio.estateManage.mvp.App;

/**
 * Sets and clears this device's push alias.
 */
public class TagAliasOperatorHelper {

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();
    private int sequence;

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void setTagAndAlias(Context context, String alias) {
        JPushInterface.setAlias(context.getApplicationContext(), ++sequence, alias);
    }

    public void clearTagAndAlias() {
        JPushInterface.deleteAlias(App.getInstance(), ++sequence);
    }
}
