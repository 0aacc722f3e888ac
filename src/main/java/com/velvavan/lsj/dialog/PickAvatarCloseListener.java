/*
 * Click listener that dismisses the avatar-picking dialog it was built with.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class PickAvatarCloseListener implements View.OnClickListener {
    final PickAvatarDialog dialog;

    PickAvatarCloseListener(PickAvatarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
