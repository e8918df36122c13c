package com.dorvevio.estateManage.mvp.sys.listener;

public interface SelectCommunityListener {

    /**
     * Reports a community choice as its id and its name.
     */
    void onSelectCommunity(int id, String name);

}
