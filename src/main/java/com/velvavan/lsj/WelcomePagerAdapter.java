/*
 * Serves the activity's prebuilt list of welcome pages to a ViewPager. Each page is added on
 * instantiate and removed on destroy by its position, and the page count comes from the size of
 * that list.
 */
package com.velvavan.lsj;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class WelcomePagerAdapter extends PagerAdapter {
    final WelcomeActivity activity;

    WelcomePagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the base default, so existing pages stay in place when the adapter is notified
        // of a change.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are prebuilt views. The same view is added and returned, so isViewFromObject can
        // match it by identity.
        container.addView(activity.pages.get(position));
        return activity.pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same fixed title.
        return "title";
    }
}
