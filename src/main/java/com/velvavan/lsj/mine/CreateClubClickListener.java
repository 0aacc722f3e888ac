/*
 * Routes a create-club tap by the user's state. A user who is not logged in goes to the login
 * screen, and a logged-in user goes to club creation when the fragment's alipayVerified flag is
 * set. Otherwise a toast shows the fragment's alipayAccount text.
 */
package com.velvavan.lsj.mine;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.clubcreate.CreateClubActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;

class CreateClubClickListener implements View.OnClickListener {

    final MineClubPanel panel;

    CreateClubClickListener(MineClubPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (!LSJApplication.isLoggedIn()) {
            panel.mineFragment.startActivity(new Intent(panel.mineFragment.getContext(), UserLoginActivity.class));
        } else {
            if (panel.mineFragment.alipayVerified) {
                panel.mineFragment.startActivity(new Intent(panel.mineFragment.getContext(), CreateClubActivity.class));
            } else {
                // This branch runs instead of any navigation whenever alipayVerified is false. The
                // toast text is the fragment field exactly as it stands.
                AppUtils.showToast(panel.mineFragment.alipayAccount);
            }
        }
    }

}
