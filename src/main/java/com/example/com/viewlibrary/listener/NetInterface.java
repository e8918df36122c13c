package com.example.com.viewlibrary.listener;

import com.example.com.viewlibrary.entity.ArbitrarilyDoorEntity;

/**
 * OutNet 取回数据后的回调，在主线程上调用
 */
public interface NetInterface {
    /** 用户面板的链接 */
    void hsrViewClick(String url);

    /** 第一行 */
    void firstAdapter(ArbitrarilyDoorEntity entity);

    /** 第二行 */
    void secondAdapter(ArbitrarilyDoorEntity entity);
}
