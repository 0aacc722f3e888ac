package com.velvavan.lsj.mine.challengerecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the column header row; it binds no data.
 */
class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(ChallengeRecordAdapter adapter, View itemView) {
        super(itemView);
    }
}
