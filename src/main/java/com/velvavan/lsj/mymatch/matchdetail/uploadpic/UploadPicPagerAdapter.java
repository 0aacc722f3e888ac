package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.support.v4.b.af;
import android.support.v4.b.as;
import android.support.v4.b.t;

import java.util.List;

/**
 * Page i shows fragments[i] titled titles[i], so titles must be at least as long as fragments.
 */
class UploadPicPagerAdapter extends as {

  final UploadPicContainerFragment fragment;

  private List<t> fragments = null;
  private List<String> titles = null;

  public UploadPicPagerAdapter(UploadPicContainerFragment fragment, af fm, List<t> fragments, List<String> badge_number) {
    super(fm);
    this.fragment = fragment;
    this.fragments = fragments;
    this.titles = badge_number;
  }

  @Override
  public t a(int position) {
    return fragments.get(position);
  }

  @Override
  public int b() {
    // A null fragment list means zero pages. A null title list gives empty titles.
    return fragments != null ? fragments.size() : 0;
  }

  @Override
  public CharSequence b(int position) {
    return (titles != null ? titles.get(position) : "");
  }
}
