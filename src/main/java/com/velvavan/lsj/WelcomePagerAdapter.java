package com.velvavan.lsj;

import android.support.v4.view.bn;
import android.view.View;
import android.view.ViewGroup;

class WelcomePagerAdapter extends bn {
    final WelcomeActivity activity;

    WelcomePagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a(Object object) {
        return super.a(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Pages are prebuilt views. The same view is added and returned, so a(View, Object) can
        // match it by identity.
        container.addView(activity.pages.get(position));
        return activity.pages.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // A view can have only one parent, so it must be removed before the pager adds it again.
        container.removeView(activity.pages.get(position));
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public int b() {
        return activity.pages.size();
    }

    @Override
    public CharSequence b(int position) {
        return "title";
    }
}
