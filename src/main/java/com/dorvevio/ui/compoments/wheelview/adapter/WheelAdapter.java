package com.dorvevio.ui.compoments.wheelview.adapter;

/**
 * 适配器，用于在WheelView中提供数据
 */
public interface WheelAdapter<T> {

    /**
     * 获取数据项的数量
     * @return 数量
     */
    int getItemsCount();

    /**
     * 获取数据项
     * @param index 数据项的索引
     * @return 数据项
     */
    T getItem(int index);

    /**
     * 获取数据项的索引
     * @param o 数据项
     * @return 索引
     */
    int indexOf(T o);
}
