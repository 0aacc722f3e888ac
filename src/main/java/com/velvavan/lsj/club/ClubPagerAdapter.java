/*
 * Serves a fixed list of page fragments and their titles to a ViewPager, pairing the two by
 * position.
 */
package com.velvavan.lsj.club;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class ClubPagerAdapter extends FragmentPagerAdapter {

    final ClubFragment fragment;
    private List<Fragment> fragments = null;
    private List<String> titles = null;

    public ClubPagerAdapter(ClubFragment fragment, FragmentManager fragmentManager, List fragments, List titles) {
        super(fragmentManager);
        this.fragment = fragment;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem has no such check and relies on getCount to keep i
        // in range.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or get throws for the later
        // positions.
        return titles != null ? titles.get(position) : "";
    }

}
