package com.dorvevio.estateManage.mvp.sys.listener;

public interface SelectCommunityListener {

    /**
     * Reports a community choice as its type and its name.
     */
    void onSelectCommunity(int type, String name);

}
