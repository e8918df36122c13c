/*
 * Draws each CommunityBean as a row that shows its name. Taps on the name view are registered as
 * child clicks. A listener set with setOnItemChildClickListener gets them, not one set with
 * setOnItemClickListener.
 */
package com.dorvevio.estateManage.mvp.sys.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.domain.home.CommunityBean;
import com.dorvevio.estateManage.R;

import java.util.List;

/**
 * The community list of SelectCommunityFragment; a tap on a row reaches the item-child click
 * listener.
 */
public class SelectCommunityAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {

    public SelectCommunityAdapter(int layoutResId, @Nullable List<CommunityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityBean item) {
        // The row layout passed to the constructor must contain tv_community_name.
        TextView tvName = helper.getView(R.id.tv_community_name);
        tvName.setText(item.getCommunityName());
        // Sends taps on the name view to the item-child click listener with the row's position,
        // which the listener uses to pick the community from the data list.
        helper.addOnClickListener(R.id.tv_community_name);
    }
}
