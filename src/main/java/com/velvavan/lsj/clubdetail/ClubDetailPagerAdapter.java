package com.velvavan.lsj.clubdetail;

import android.support.v4.b.af;
import android.support.v4.b.as;

import java.util.List;

/**
 * Serves the fragment's parallel page and title lists, held by reference rather than copied.
 */
class ClubDetailPagerAdapter extends as {
    private List<android.support.v4.b.t> pages = null;
    private List<String> titles = null;
    final ClubDetailFragment fragment;

    public ClubDetailPagerAdapter(ClubDetailFragment clubDetailFragment,
                                  af af, List list, List list1) {
        super(af);
        this.fragment = clubDetailFragment;
        this.pages = list;
        this.titles = list1;
    }

    @Override
    public android.support.v4.b.t a(int position) {
        return pages.get(position);
    }

    @Override
    public int b() {
        // A null page list means zero pages.
        return null != pages ? pages.size() : 0;
    }

    @Override
    public CharSequence b(int position) {
        // Titles must have at least as many entries as pages; a null list gives empty labels
        // instead.
        return null != titles ? titles.get(position) : "";
    }
}
