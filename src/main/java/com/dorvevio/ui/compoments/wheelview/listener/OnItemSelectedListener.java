package com.dorvevio.ui.compoments.wheelview.listener;

/**
 * 项目选择监听器
 */
public interface OnItemSelectedListener {
    /**
     * 项目选中
     * @param index 项目索引
     */
    void onItemSelected(int index);
}
