/*
 * Shows the user's match records as rows in a RecyclerView. updateRecords replaces the list and
 * redraws it. onBindViewHolder fills each row with both players, the getTname() title and the
 * winner marks, and attaches a RecordClickListener that reaches the MatchClickListener given to
 * setMatchListener. The item decoration reads getHeaderTime to decide which rows begin a new day.
 */
package com.velvavan.lsj.mymatch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchRecord;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMatchAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Owned by the adapter; updateRecords copies into it, so later changes to the caller's list
     * are not seen here.
     */
    private ArrayList<MatchRecord> records;

    public MyMatchAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        MatchRecord record = records.get(position);
        // A player with an empty name is shown as a bye with the default avatar. Otherwise the
        // avatar comes from that player's avatar index.
        if (TextUtils.isEmpty(record.getPlayerAuname())) {
            viewHolder.tvNicknameA.setText(R.string.bye);
            viewHolder.ivAvatarA.setImageResource(R.drawable.ic_default_avatar);
        } else {
            viewHolder.tvNicknameA.setText(record.getPlayerAuname());
            viewHolder.ivAvatarA.setImageResource(CommonUtils.getAvatarResId(record.getPlayerAavatarIndex()));
        }
        if (TextUtils.isEmpty(record.getPlayerBuname())) {
            viewHolder.tvNicknameB.setText(R.string.bye);
            viewHolder.ivAvatarB.setImageResource(R.drawable.ic_default_avatar);
        } else {
            viewHolder.tvNicknameB.setText(record.getPlayerBuname());
            viewHolder.ivAvatarB.setImageResource(CommonUtils.getAvatarResId(record.getPlayerBavatarIndex()));
        }
        viewHolder.tvGameTitle.setText(record.getTname());
        // With no winner id both marks are hidden. Otherwise each mark shows only when the winner
        // id equals that player's uid, so a winner matching neither uid hides both marks.
        if (TextUtils.isEmpty(record.getWinnerId())) {
            viewHolder.ivWinnerA.setVisibility(View.GONE);
            viewHolder.ivWinnerB.setVisibility(View.GONE);
        } else {
            viewHolder.ivWinnerA.setVisibility(record.getWinnerId().equals(record.getPlayerAuid()) ? View.VISIBLE : View.GONE);
            viewHolder.ivWinnerB.setVisibility(record.getWinnerId().equals(record.getPlayerBuid()) ? View.VISIBLE : View.GONE);
        }
        // A new listener on each bind captures this row's record, so a recycled view always clicks
        // through to the record it currently shows.
        viewHolder.itemView.setOnClickListener(new RecordClickListener(this, record));
    }

    MatchClickListener matchListener;

    public void setMatchListener(MatchClickListener matchListener) {
        this.matchListener = matchListener;
    }

    public void updateRecords(List<MatchRecord> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Returns the start time of the first record, and of each record on a different day from the
     * one before it, and returns -1 for a record on the same day as the previous one. Example:
     * start times of 9:00 and 18:00 on one day, then 8:00 the next day, give headers at positions
     * 0 and 2 and -1 at position 1.
     */
    public long getHeaderTime(int pos) {
        long headerTime;
        if (pos == 0) {
            headerTime = records.get(pos).getStartTime();
        } else {
            long preTime = records.get(pos - 1).getStartTime();
            long time = records.get(pos).getStartTime();
            if (CommonUtils.isSameDay(preTime, time)) {
                headerTime = -1;
            } else {
                headerTime = time;
            }
        }
        return headerTime;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar_a)
        ImageView ivAvatarA;
        @BindView(R.id.iv_avatar_b)
        ImageView ivAvatarB;
        @BindView(R.id.iv_winner_a)
        ImageView ivWinnerA;
        @BindView(R.id.iv_winner_b)
        ImageView ivWinnerB;
        @BindView(R.id.tv_nickname_a)
        TextView tvNicknameA;
        @BindView(R.id.tv_nickname_b)
        TextView tvNicknameB;
        @BindView(R.id.tv_game_state)
        TextView tvGameState;
        @BindView(R.id.tv_game_title)
        TextView tvGameTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
