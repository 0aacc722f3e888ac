/*
 * Draws day headers over the match list. getItemOffsets reserves a gap of mItemOffset pixels above
 * each row the adapter marks as starting a new day, and onDrawOver paints a rounded date label
 * centred in that gap. Sizes, paints and the reusable label rectangle are read from the fragment,
 * which sets them before adding this decoration.
 */
package com.velvavan.lsj.mymatch;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.Date;

class MatchItemDecoration extends RecyclerView.ItemDecoration {
    final MyMatchFragment fragment;

    MatchItemDecoration(MyMatchFragment myMatchFragment) {
        fragment = myMatchFragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof MyMatchAdapter) {
            long headerTime = ((MyMatchAdapter) adapter).getHeaderTime(parent.getChildAdapterPosition(view));
            // getHeaderTime returns -1 for rows on the same day as the previous row, so only the
            // first row of each day gets the gap. Other rows keep the zero offsets set by the
            // superclass.
            if (headerTime > 0) {
                outRect.set(0, fragment.mItemOffset, 0, 0);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof MyMatchAdapter) {
            MyMatchAdapter matchAdapter = (MyMatchAdapter) adapter;
            int childLen = parent.getChildCount();
            for (int i = 0; i < childLen; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                long headerTime = matchAdapter.getHeaderTime(childAdapterPosition);
                // Header rows show both dividers, while other rows hide the top one, so only the
                // first row of a day has a top divider.
                if (headerTime > 0) {
                    if (child instanceof DividerFrameLayout) {
                        ((DividerFrameLayout) child).setTopDividerVisibility(View.VISIBLE);
                        ((DividerFrameLayout) child).setBottomDividerVisibility(View.VISIBLE);
                    }
                    String dateText = CommonUtils.formatDate(new Date(headerTime), "MM-dd HH:mm");
                    Rect rect = new Rect();
                    fragment.dateTextPaint.getTextBounds(dateText, 0, dateText.length(), rect);
                    int left = child.getLeft();
                    int right = child.getRight();
                    int centerX = left + ((right - left) / 2);
                    // baseline of the date label, centered in the gap above the item
                    int extraSpacing = -fragment.mItemOffset / 2
                            + rect.height() / 2;
                    // Example: with a 150 px gap, a 30 px text height and a child top of 400, the
                    // baseline is -75 + 15 + 400 = 340. The text then spans 310 to 340, centred on
                    // 325, which is the middle of the gap from 250 to 400.
                    extraSpacing += child.getTop();
                    fragment.labelRect.set(centerX - rect.width() / 2, extraSpacing - rect.height(), centerX
                            + rect.width() / 2, extraSpacing);
                    // Negative insets grow the rectangle outward by the horizontal and vertical
                    // padding around the text bounds.
                    fragment.labelRect.inset(-fragment.mTextLeftPadding, -fragment.mTextTopPadding);

                    c.drawRoundRect(fragment.labelRect, fragment.labelRect.height(), fragment.labelRect.height(),
                            fragment.labelBackgroundPaint);
                    // The text paint is centre-aligned, so centerX puts the label's middle at the
                    // row's horizontal centre.
                    c.drawText(dateText, centerX, extraSpacing, fragment.dateTextPaint);
                } else {
                    if (child instanceof DividerFrameLayout) {
                        ((DividerFrameLayout) child).setTopDividerVisibility(View.GONE);
                        ((DividerFrameLayout) child).setBottomDividerVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
