/*
 * Lists goods below one header row. Position 0 is the header, whose marquee shows each award's
 * description, and positions from 1 on show goods shifted by one. A goods row shows name, tag,
 * image, a price with a currency label and a percent progress. Tapping a row opens the detail
 * screen with the good's id, and tapping buy hands the good to the OnBuyClickListener. setGoods
 * redraws every row; setAwards redraws only the header.
 */
package com.velvavan.lsj.storelist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.storelist.detail.StoreItemDetailActivity;
import com.velvavan.lsj.model.GoodSimpleInfo;
import com.velvavan.lsj.model.StoreAwardInfo;
import com.velvavan.lsj.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter {
    private List<GoodSimpleInfo> goods;
    private List<StoreAwardInfo> awards;
    Context context;

    public StoreListAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
        awards = new ArrayList<>();
    }

    public interface OnBuyClickListener {
        void onBuy(GoodSimpleInfo good);
    }

    OnBuyClickListener listener = null;

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate
        // viewType directly.
        return position == 0 ? R.layout.item_store_list_header : R.layout.item_store_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(viewType, parent, false);
        return viewType == R.layout.item_store_list_header ? new HeaderViewHolder(item) : new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            List<String> data = new ArrayList<>();
            for (StoreAwardInfo award : awards) {
                data.add(award.getDesc());
            }

            // Rebuilt from awards on every bind; with no awards the marquee gets an empty list.
            viewHolder.tvNews.setData(data);
        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // position - 1 skips the header: position 1 reads goods.get(0), and the last position,
            // goods.size(), reads the last good.
            final GoodSimpleInfo good = goods.get(position - 1);

            viewHolder.tvName.setText(good.getGoodsName());
            viewHolder.tvTag.setText(good.getTagText());

            ImageLoader.getInstance()
                    .displayImage(good.getGoodsSmallImg(),
                            new ImageViewAware(viewHolder.ivAvatar),
                            ImageLoaderConfig.getDisplayOptions());

            // "mmb" picks one label, and any other currency, including null, picks the other,
            // since equals is called on the literal.
            viewHolder.tvPrice.setText(String.valueOf(good.getPrice())
                    + ("mmb".equals(good.getCurrency()) ? "萌妹币" : "软妹币"));

            // Multiplying before dividing keeps integer precision: 3 of 8 gives 300 / 8 = 37.
            int percent = good.getCurrentNum() * 100 / good.getTotalNum();
            viewHolder.pbProgress.setProgress(percent);
            // %% writes a literal percent sign, so 37 shows as "37%".
            viewHolder.tvProgress.setText(String.format(Locale.CHINESE, "%d%%", percent));

            final String goodId = good.getGoodsId();
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cell opens the good's detail screen.
                    context.startActivity(new Intent(context, StoreItemDetailActivity.class).putExtra("good_id", goodId));
                }
            });

            viewHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBuy(good);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the goods count for the header, so an empty goods list still shows the
        // header row.
        return goods.size() + 1;
    }

    public void setGoods(List<GoodSimpleInfo> goods) {
        this.goods.clear();
        // Copies the given list, then rebinds every row, the header included.
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public void setAwards(List<StoreAwardInfo> awards) {
        this.awards.clear();
        this.awards.addAll(awards);
        // Only position 0 depends on awards, so only the header is rebound.
        notifyItemChanged(0);
    }

    public void setListener(OnBuyClickListener listener) {
        this.listener = listener;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news)
        MarqueeView tvNews;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
