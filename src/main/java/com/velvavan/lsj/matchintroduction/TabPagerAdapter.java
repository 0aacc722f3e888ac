/*
 * Gives the pager a fixed list of child fragments and titles, both looked up by position.
 */
package com.velvavan.lsj.matchintroduction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class TabPagerAdapter extends FragmentStatePagerAdapter {

    final MatchIntroductionFragment fragment;
    private List<Fragment> fragments = null;
    private List<String> titles = null;

    /**
     * Keeps both lists by reference and without type checks, so they must line up index by index.
     */
    public TabPagerAdapter(MatchIntroductionFragment matchIntroductionFragment, FragmentManager childFragmentManager, List fragments, List titles) {
        super(childFragmentManager);
        fragment = matchIntroductionFragment;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must have at least as many entries as fragments, or the lookup throws
        // IndexOutOfBoundsException.
        return titles != null ? titles.get(position) : "";
    }
}
