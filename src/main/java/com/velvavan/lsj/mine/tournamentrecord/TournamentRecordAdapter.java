/*
 * Feeds the record list into a RecyclerView, with a fixed header row at position 0 followed by one
 * row per record. The view type is the layout id itself, so onCreateViewHolder inflates either the
 * header layout or the item layout from it. onBindViewHolder shifts positions by one to index the
 * records. Each bound row gets its own ItemClickListener carrying its record.
 */
package com.velvavan.lsj.mine.tournamentrecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.TournamentRecord;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TournamentRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This field is package-visible so ItemClickListener can start activities from it.
     */
    Context context;
    private List<TournamentRecord> records;

    public TournamentRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return records.size() + 1;

    }


    @Override
    public int getItemViewType(int position) {
        // Example: with three records getItemCount is 4. Position 0 is the header, and positions 1
        // to 3 use the item layout.
        return position == 0 ? R.layout.item_tournament_record_header :
                R.layout.item_tournament_record;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_tournament_record_header) {
            TournamentRecordHeaderViewHolder viewHolder = new TournamentRecordHeaderViewHolder
                    (this, LayoutInflater.from(context).inflate(R.layout
                            .item_tournament_record_header, parent, false));
            return viewHolder;
        } else {

            ItemViewHolder viewHolder = new ItemViewHolder(this, LayoutInflater.from(context)
                    .inflate(R.layout.item_tournament_record, parent, false));

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind.
        if (position == 0) {
            return;
        }
        // Position 1 maps to records[0], position 2 to records[1], and so on.
        TournamentRecord record = records.get(position - 1);

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        viewHolder.tvId.setText(String.valueOf(record.getTid()));

        viewHolder.tvName.setText(record.getTname());

        // A rank of 0 or below is shown as a dash.
        viewHolder.tvRank.setText(record.getRank() > 0 ? String.valueOf(record.getRank()) : "-");

        // An end time above 0 is shown as month-day hour:minute. Without one, a start time at or
        // before now means the match is ongoing, and a later start time means it has not started.
        if (record.getEndTime() > 0) {
            viewHolder.tvEndTime.setText(CommonUtils.formatDate(new Date(record.getEndTime
                    ()), "MM-dd HH:mm"));
        } else {
            if (record.getStartTime() <= new Date().getTime()) {
                viewHolder.tvEndTime.setText(R.string.match_is_ongoing);
            } else {
                viewHolder.tvEndTime.setText(R.string.match_not_start);
            }

        }

        // The listener is replaced on every bind because holders are recycled across records.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, record));


    }

    /**
     * Copies the given elements into the adapter's own list, so later adding or removing in the
     * caller's list does not change the rows. notifyDataSetChanged redraws the header as well.
     */
    public void setRecords(List<TournamentRecord> records) {
        this.records.clear();

        this.records.addAll(records);

        notifyDataSetChanged();

    }

    /**
     * Holds the four text views of a record row, which ButterKnife.bind fills in the constructor.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_end_time)
        TextView tvEndTime;

        @BindView(R.id.tv_rank)
        TextView tvRank;

        final TournamentRecordAdapter adapter;


        ItemViewHolder(TournamentRecordAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);


        }


    }


}
