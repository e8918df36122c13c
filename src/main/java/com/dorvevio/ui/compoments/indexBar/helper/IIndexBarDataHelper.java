package com.dorvevio.ui.compoments.indexBar.helper;

import com.dorvevio.ui.compoments.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 处理拼音，索引标签的
 */
public interface IIndexBarDataHelper {
    /**
     * 用于将dataList中的数据汉子转换为拼音
     *
     * @param data 需要转换的数据数组
     * @return IIndexBarDataHelper
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    /**
     * 对数据源排序 排序规则 ：数字在前 其他在后
     * 注意只适用于汉子转拼音后
     * <p>
     * 如果需要对顶部或底部设置其他栏目如定位 热门 或 历史等，请在改方法实现中实现。
     *
     * @param data 需要处理到源数据
     * @return IIndexBarDataHelper
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> data);

    /**
     * 填充缺失到IndexTag
     * 注意只适用于汉子转拼音后
     *
     * @param data 需要处理到源数据
     * @return IIndexBarDataHelper
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> data);

    /**
     * 获取排序后到indexTag，及便于建议右边到IndexBar
     *
     * @param sortedSourceDatas 源数据
     * @param indexDatas        索引TAG数据
     * @return IIndexBarDataHelper
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sortedSourceDatas, List<String> indexDatas);
}
