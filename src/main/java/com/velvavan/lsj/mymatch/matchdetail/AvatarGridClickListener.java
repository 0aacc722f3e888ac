/*
 * Forwards a click on the avatar grid's upload text to the fragment's picture-upload start.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class AvatarGridClickListener implements View.OnClickListener {

    final AvatarGridHolder gridHolder;

    final MatchDetailFragment fragment;

    AvatarGridClickListener(AvatarGridHolder gridHolder, MatchDetailFragment fragment) {
        this.gridHolder = gridHolder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is the same fragment the holder passed to the constructor.
        gridHolder.fragment.startUploadPic();
    }
}
