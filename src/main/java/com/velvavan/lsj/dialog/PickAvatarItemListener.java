/*
 * Maps a clicked frame to its index by comparing view ids in list order and selects that avatar;
 * the first frame with a matching id wins, and no match does nothing.
 */
package com.velvavan.lsj.dialog;

import android.view.View;

class PickAvatarItemListener implements View.OnClickListener {
    final PickAvatarDialog dialog;

    PickAvatarItemListener(PickAvatarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < dialog.heroFrames.size(); i++) {
            View frame = dialog.heroFrames.get(i);
            if (v.getId() == frame.getId()) {
                dialog.selectAvatar(i);
                break;
            }
        }
    }
}
