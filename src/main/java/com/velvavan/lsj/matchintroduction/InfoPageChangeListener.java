/*
 * Reacts to page changes in the fragment's pager. It shows or hides the operate bar and turns
 * swiping on or off by page index. It also closes the soft keyboard when some view holds focus, so
 * a keyboard opened on one page does not stay open over the next.
 */
package com.velvavan.lsj.matchintroduction;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class InfoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final MatchIntroductionFragment fragment;

    InfoPageChangeListener(MatchIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The operate bar shows only on the first two pages; swiping is turned off on the third page
        fragment.flOperate.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
        fragment.viewPager.setEnabled(position != 2);
        // Both getView() and findFocus() can be null, for example when no view is focused; the
        // window token comes from the focused view.
        if (fragment.getView() != null && fragment.getView().findFocus() != null) {
            InputMethodManager manager = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(fragment.getView().findFocus().getWindowToken(), 0);
        }
    }
}
