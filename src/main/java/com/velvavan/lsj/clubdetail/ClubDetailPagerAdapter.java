/*
 * Serves a fixed list of prebuilt child fragments and their titles to the pager, by index.
 */
package com.velvavan.lsj.clubdetail;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class ClubDetailPagerAdapter extends FragmentPagerAdapter {
    private List<android.support.v4.app.Fragment> pages = null;
    private List<String> titles = null;
    final ClubDetailFragment fragment;

    /**
     * The raw lists are stored unchecked: pages must hold fragments, titles must hold strings, and
     * both must be in the same order.
     */
    public ClubDetailPagerAdapter(ClubDetailFragment clubDetailFragment,
                                  FragmentManager af, List list, List list1) {
        super(af);
        this.fragment = clubDetailFragment;
        this.pages = list;
        this.titles = list1;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        // A null pages list reports zero pages; getPageTitle likewise returns "" when titles is
        // null.
        return null != pages ? pages.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null != titles ? titles.get(position) : "";
    }
}
