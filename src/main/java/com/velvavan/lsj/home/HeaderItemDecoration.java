/*
 * Gives every item of the list it decorates the same spacing, taken from the header holder's
 * margin values.
 */
package com.velvavan.lsj.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderItemDecoration extends RecyclerView.ItemDecoration
{
    final TournamentAdapter.HeaderViewHolder holder;
    final TournamentAdapter adapter;

    HeaderItemDecoration(TournamentAdapter.HeaderViewHolder holder, TournamentAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets( outRect, view, parent, state );
        // The left margin goes on both sides and the top margin on top and bottom, so two stacked
        // items sit twice the top margin apart. For example, a top margin of 8 px gives a 16 px
        // gap.
        outRect.set( holder.mRecommendMarginLeft, holder.mRecommendMarginTop, holder.mRecommendMarginLeft, holder.mRecommendMarginTop );
    }
}
