/*
 * Shows each string of a bottom dialog's list as one row. BaseQuickAdapter inflates the layout
 * passed to the constructor for every row and calls convert, which writes the string into that
 * row's tv_item_dialog text.
 */
package com.dorvevio.ui.widgets.dialog;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.ui.R;

import java.util.List;

/**
 * 底部对话框的选项列表
 */
public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvItem = helper.getView(R.id.tv_item_dialog);
        tvItem.setText(item);
    }
}
