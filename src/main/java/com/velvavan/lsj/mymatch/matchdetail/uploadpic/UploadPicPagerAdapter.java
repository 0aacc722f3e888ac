/*
 * Pages the given fragments in the container's view pager, titling each tab by position from the
 * parallel titles list.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class UploadPicPagerAdapter extends FragmentPagerAdapter {

  final UploadPicContainerFragment fragment;

  private List<Fragment> fragments = null;
  private List<String> titles = null;

  public UploadPicPagerAdapter(UploadPicContainerFragment fragment, FragmentManager fm, List<Fragment> fragments, List<String> badge_number) {
    super(fm);
    this.fragment = fragment;
    this.fragments = fragments;
    this.titles = badge_number;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    // A null fragments list gives zero pages.
    return fragments != null ? fragments.size() : 0;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // titles must hold at least as many entries as fragments, or a title lookup throws
    // IndexOutOfBoundsException; a null titles list gives empty titles.
    return (titles != null ? titles.get(position) : "");
  }
}
