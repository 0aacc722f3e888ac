/*
 * Draws thin separators over the visible club rows, using the paint and left inset held by the
 * fragment.
 */
package com.velvavan.lsj.club.clublist;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class DividerItemDecoration extends RecyclerView.ItemDecoration {
    final ClubListFragment fragment;

    DividerItemDecoration(ClubListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Only attached children are drawn, which are the rows currently on screen.
        int childCount = parent.getChildCount();
        for (int i = 0;i < childCount;i++) {
            View child = parent.getChildAt(i);
            // Maps the child back to its adapter position to detect the first and last rows.
            int position = parent.getChildAdapterPosition(child);
            if (position == 0) {
                // the first position
                c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), fragment.dividerPaint);
                // A list with one club takes this branch, so its single row gets the top line and
                // an inset bottom line, never the full-width bottom line.
                c.drawLine(child.getLeft() + fragment.dividerInset, child.getBottom(), child.getRight(), child.getBottom(), fragment.dividerPaint);
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                // the last position
                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), fragment.dividerPaint);
            } else {
                // Middle rows, and any child without an adapter position, get the inset bottom
                // line.
                c.drawLine(child.getLeft() + fragment.dividerInset, child.getBottom(), child.getRight(), child.getBottom(), fragment.dividerPaint);
            }
        }
    }
}
