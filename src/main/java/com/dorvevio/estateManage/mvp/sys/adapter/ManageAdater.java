/*
 * Binds each IconBean in a BaseQuickAdapter list to one row of the given layout. The bean's name
 * goes into the row's text view, and its icon is loaded into the image view through GlideHelper
 * using the adapter's context.
 */
package com.dorvevio.estateManage.mvp.sys.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.sys.model.IconBean;
import com.dorvevio.ui.utility.GlideHelper;

import java.util.List;

public class ManageAdater extends BaseQuickAdapter<IconBean, BaseViewHolder> {

    public ManageAdater(int layoutResId, @Nullable List<IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  IconBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        tvName.setText(item.getName());
        // Registering this child id sends taps on the row container to the adapter's item-child
        // click listener, so the screen's listener must check for this view id.
        helper.addOnClickListener(R.id.ll_primary_service);

        GlideHelper.loadImage(mContext,item.getIcon(),ivLogo);


    }
}
