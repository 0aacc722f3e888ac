/*
 * Renders purchase records in a RecyclerView, one row per BuyRecord. setRecords replaces the
 * adapter's own list and redraws every row. onBindViewHolder fills in a row's date, batch, goods
 * name, purchase count, image and colored state text, and attaches a click listener that carries
 * that row's goods id.
 */
package com.velvavan.lsj.mine.buyrecord;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.BuyRecord;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BuyRecordAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    private List<BuyRecord> records;

    public BuyRecordAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, so viewType is ignored.
        return new ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_buy_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        BuyRecord record = records.get(position);
        // Date reads buyTime as milliseconds since the epoch, and the pattern drops the seconds.
        holder.tvDate.setText(CommonUtils.formatDate(new Date(record.getBuyTime()), "yyyy-MM-dd HH:mm"));
        // The batch number fills the %d of the round text, so batch 12 shows that text with 12 in
        // place of %d.
        holder.tvRound.setText(
                String.format(Locale.CHINESE, "第%d期", Integer.valueOf(record.getBatch())));
        holder.tvTitle.setText(record.getGoodsName());
        holder.tvDesc.setText(
                String.format(Locale.CHINESE, "参与%d次", Integer.valueOf(record.getBuyNum())));
        ImageLoader.getInstance().displayImage(record.getGoodsBigImg(), new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(holder.ivAvatar),
                ImageLoaderConfig.getDisplayOptions());

        String goodsState = record.getGoodsState();

        // Three known states get their own text and color. Any other value clears the status text
        // but leaves whatever color the recycled holder last had, and a null state throws
        // NullPointerException, as any switch on a null String does.
        switch (goodsState) {
            case "shopping":
                holder.tvStatus.setText("正在竞购中");
                holder.tvStatus.setTextColor(AppUtils.getColor(R.color.yellow));
                break;
            case "award":
                holder.tvStatus.setText("中奖");
                holder.tvStatus.setTextColor(Color.parseColor("#FD7D46"));
                break;
            case "notaward":
                holder.tvStatus.setText("未中奖");
                holder.tvStatus.setTextColor(AppUtils.getColor(R.color.grey));
                break;
            default:
                holder.tvStatus.setText("");
                break;
        }

        String goodsId = record.getGoodsId();

        // A new listener is set on every bind because holders are recycled; it replaces the
        // previous row's listener, so a tap reports the goods id of the record now shown.
        holder.itemView.setOnClickListener(new BuyRecordItemClickListener(this, goodsId));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after setRecords runs again. Passing null throws from addAll after the list has
     * already been cleared.
     */
    public void setRecords(List<BuyRecord> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_round)
        TextView tvRound;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
