/*
 * Forwards clicks on the login button to MyMatchFragment.onClick(). The debouncing base class
 * routes clicks through doClick and drops rapid repeated clicks.
 */
package com.velvavan.lsj.mymatch;

import android.view.View;

class LoginButtonListener extends butterknife.internal.DebouncingOnClickListener {
    final MyMatchFragmentUnbinder unbinder;
    final MyMatchFragment fragment;

    LoginButtonListener(MyMatchFragmentUnbinder myMatchFragmentUnbinder, MyMatchFragment myMatchFragment) {
        unbinder = myMatchFragmentUnbinder;
        fragment = myMatchFragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick();
    }
}
