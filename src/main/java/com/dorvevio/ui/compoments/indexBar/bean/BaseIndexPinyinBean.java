package com.dorvevio.ui.compoments.indexBar.bean;

/**
 * 索引栏数据的基类，IIndexBarDataHelper 处理的数据类型
 */
public abstract class BaseIndexPinyinBean {
}
