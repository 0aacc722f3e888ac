package com.velvavan.lsj.club;

import android.support.design.widget.TabLayout;

/**
 * A selected category tab becomes the adapter's category and is passed to its listener. Each tab
 * carries its ClubType as the tag.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
  final ClubAdapter adapter;

  TabSelectedListener(ClubAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    adapter.category = (ClubType) tab.getTag();
    if (adapter.listener != null) {
      adapter.listener.onCategorySelected(adapter.category);
    }
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {
  }
}
