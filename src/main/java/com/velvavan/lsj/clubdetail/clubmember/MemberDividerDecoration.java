package com.velvavan.lsj.clubdetail.clubmember;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws divider lines for the visible member rows, using the fragment's paint and margin.
 */
class MemberDividerDecoration extends RecyclerView.ItemDecoration {
    final ClubMemberFragment fragment;

    MemberDividerDecoration(ClubMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The first row gets a full-width top line; the last row a full-width bottom line;
            // the other bottom lines start mDividerMargin in from the left.
            if (position == 0) {
                c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), fragment.dividerPaint);
            }
            if (position == parent.getAdapter().getItemCount() - 1) {
                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), fragment.dividerPaint);
            } else {
                c.drawLine(child.getLeft() + fragment.mDividerMargin, child.getBottom(), child.getRight(), child.getBottom(), fragment.dividerPaint);
            }
        }
    }
}
