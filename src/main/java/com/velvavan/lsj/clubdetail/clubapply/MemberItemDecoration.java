/*
 * Adds spacing below each applicant row. Every item gets a bottom offset of the fragment's
 * mItemMargin pixels and no other offset.
 */
package com.velvavan.lsj.clubdetail.clubapply;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class MemberItemDecoration extends RecyclerView.ItemDecoration {
    final ClubApplyFragment fragment;

    MemberItemDecoration(ClubApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever the base call wrote. The margin is read from the fragment on
        // each layout pass.
        outRect.set(0, 0, 0, fragment.mItemMargin);
    }
}
