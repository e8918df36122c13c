/*
 * Holds one display string for a picker entry, read and written through a plain getter and setter.
 */
package com.dorvevio.ui.compoments.pickerview.bean;

/**
 * PickerDialog 默认数据模型
 */
public class BasePickerData {
    protected String showContent;

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }
}
