/*
 * A tab strip whose tabs carry custom title views. initView gives each existing tab one of three
 * layouts by position (first, last or middle), sets its title, marks the first title with c_ffa500
 * and then registers the selection listener. When a tab is selected, the listener recolors that
 * tab's custom view and moves the ViewPager stored by setupWithViewPager to the same position;
 * when a tab is unselected, it sets c_ffffff. So setupWithViewPager must run before any tab is
 * selected, and initView must run after the tabs exist.
 */
package com.dorvevio.ui.compoments.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvevio.ui.R;

import java.util.List;

public class TitleTabLayout extends TabLayout {


    private Context context;
    private ViewHolder holder;
    private ViewPager viewPager;

    public TitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public void initView(List<String> tabTitle) {

        // The loop stops at the first missing tab, so titles beyond the tab count are ignored.
        // With a single title, index 0 gets the left layout because the first branch wins.
        for (int i = 0; i < tabTitle.size(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                break;
            }
            if (i == 0) {
                tab.setCustomView(R.layout.item_layout_tltlebtn_left);
            } else if (i == tabTitle.size() - 1) {
                tab.setCustomView(R.layout.item_layout_tltlebtn_right);
            } else {
                tab.setCustomView(R.layout.item_layout_tltlebtn_middle);
            }
            View view = tab.getCustomView();
            holder = new ViewHolder(view);
            holder.tvTabName.setText(tabTitle.get(i));
            if (i == 0) {
                holder.tvTabName.setTextColor(context.getResources().getColor(R.color.c_ffa500));
            }
        }
        addOnTabSelectedListener(onTabSelectedListener);
    }


    TabLayout.OnTabSelectedListener onTabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            //标签选中

            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.c_ffa500));
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
            //标签未选中
            ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.c_ffffff));

        }

        @Override
        public void onTabReselected(Tab tab) {
            //标签重复选中

        }
    };

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        this.viewPager = viewPager;
    }

    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View tabView) {
            tvTabName = tabView.findViewById(R.id.tv_name);

        }
    }
}
