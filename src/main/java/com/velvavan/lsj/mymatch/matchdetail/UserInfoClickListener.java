/*
 * Opens UserInfoActivity for userId, passed as the userId extra. A null or empty id makes the
 * click do nothing.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvavan.lsj.userinfo.UserInfoActivity;

class UserInfoClickListener implements View.OnClickListener {
    final MatchDetailFragment fragment;
    final String userId;

    UserInfoClickListener(MatchDetailFragment matchDetailFragment, String userId) {
        this.fragment = matchDetailFragment;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty covers both null and empty, so a missing id never launches the screen.
        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(fragment.getContext(), UserInfoActivity.class);
            intent.putExtra("userId", userId);
            fragment.startActivity(intent);
        }
    }
}
