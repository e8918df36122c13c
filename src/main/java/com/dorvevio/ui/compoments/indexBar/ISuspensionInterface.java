package com.dorvevio.ui.compoments.indexBar;

/**
 * 控制悬浮
 */
public interface ISuspensionInterface {
    /**
     * 是否需要显示悬停的索引栏
     * @return ：true 显示，false 不显示
     */
    boolean isShowSuspension();

    /**
     * 当前的悬停索引tag
     */
    String getSuspensionTag();
}
