package com.dorvevio.ui.compoments.wheelview.interfaces;

/**
 *滚轮显实体接口
 */

public interface IPickerViewData {
    /**
     * 滚轮显示的文本。
     */
    String getPickerViewText();
}
