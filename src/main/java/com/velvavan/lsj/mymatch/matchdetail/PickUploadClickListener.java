/*
 * Forwards a click on the pick panel's upload text to the fragment's picture-upload start.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;

class PickUploadClickListener implements View.OnClickListener {

    final PickSlotHolder pickHolder;

    final MatchDetailFragment fragment;

    PickUploadClickListener(PickSlotHolder pickHolder, MatchDetailFragment fragment) {
        this.pickHolder = pickHolder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is the same fragment the holder passed to the constructor.
        pickHolder.fragment.startUploadPic();
    }
}
