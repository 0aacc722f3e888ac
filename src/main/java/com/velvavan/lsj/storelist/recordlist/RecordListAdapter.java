/*
 * Feeds past award records into a RecyclerView, one row per record, showing the round number,
 * winner name, avatar and reveal time. The adapter owns its own list, which setRecords() replaces
 * wholesale before redrawing every row. Each bound row gets a click listener carrying that
 * record's user id.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.AwardRecord;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordListAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Owned by the adapter and never reassigned; setRecords() only clears and refills it.
     */
    private List<AwardRecord> records;

    public RecordListAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        AwardRecord record = records.get(position);
        // The locale is fixed, so the digit formatting does not follow the device locale.
        viewHolder.tvRound.setText(String.format(Locale.CHINESE,"第%d期",record.getBatch()));
        viewHolder.tvUser.setText(record.getUname());
        // readTime is passed to Date, which treats it as milliseconds since the epoch, and is
        // shown with minute precision as yyyy-MM-dd HH:mm.
        viewHolder.tvDesc.setText(String.format(Locale.CHINESE,"揭晓时间:%s", CommonUtils.formatDate(new Date(record.getReadTime()),"yyyy-MM-dd HH:mm")));
        ImageLoaderConfig.loadImage(viewHolder.ivAvatar,record.getAvatarImg(),true);
        final String uid = record.getUid();
        // A new listener is set on each bind because a recycled row may show a different record;
        // it captures this row's uid rather than the position.
        viewHolder.itemView.setOnClickListener(new RecordItemClickListener(this, uid));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setRecords(List<AwardRecord> list) {
        // Clears before copying so that the list ends up equal to the argument. The argument must
        // not be null, because addAll throws on null after the clear has already emptied the rows.
        records.clear();
        records.addAll(list);
        // Redraws every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_round)
        TextView tvRound;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
