/*
 * Keeps a tab's root view along with its icon and label found by id. setSelected flips both
 * children's selected state, so selector drawables and the label's ColorStateList change together.
 */
package com.velvavan.lsj.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.R;

class TabHolder {
    public TabHolder(BottomTabLayout tabLayout, View tabView) {
        this.owner = tabLayout;
        this.tabView = tabView;

        icon = (ImageView)tabView.findViewById(R.id.iv_icon);
        label = (TextView)tabView.findViewById(R.id.tv_tab_name);
    }

    final BottomTabLayout owner;
    View tabView;
    ImageView icon;
    TextView label;

    public void setSelected(boolean isSelected) {
        icon.setSelected(isSelected);
        label.setSelected(isSelected);
    }
}
