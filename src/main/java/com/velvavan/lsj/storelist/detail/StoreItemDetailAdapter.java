/*
 * Lists one good's detail in a RecyclerView. Position 0 is a header built from a GoodDetailInfo,
 * and every later position shows one GoodBuyRecord. setDetail replaces both the detail and the
 * records and redraws everything; until it runs, the list holds only an empty header. The view
 * type is the layout resource id itself, so onCreateViewHolder inflates it directly and picks the
 * holder by comparing it with the header layout. The header also works out the round number from
 * the goods id, the fill percentage and how many times the current user joined.
 */
package com.velvavan.lsj.storelist.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.GoodBuyRecord;
import com.velvavan.lsj.model.GoodDetailInfo;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StoreItemDetailAdapter
    extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    GoodDetailInfo goodDetail = null;
    private List<GoodBuyRecord> records;
    /**
     * Pixel sizes read once from dimension resources. Both are passed to loadAvatar for the
     * winner's avatar only.
     */
    private int avatarSize;
    private ImageSize imageSize;

    public StoreItemDetailAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
        avatarSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);
        int imageSemen = AppUtils.getDimensionPixelSize(R.dimen.dimen_44);
        imageSize = new ImageSize(imageSemen, imageSemen);
    }

    @Override
    public int getItemViewType(int position) {
        // Using layout ids as view types keeps the mapping in one place, because
        // onCreateViewHolder inflates whatever id arrives here.
        return position == 0 ? R.layout.item_store_detail_header :
                R.layout.item_store_buy_record;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
        View view = LayoutInflater.from(context)
                                  .inflate(viewType, parent, false);
        return viewType == R.layout.item_store_detail_header ? new HeaderViewHolder(view) :
                new ItemViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position) {
        if (position == 0) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            // Until a detail has been set, the header views are left untouched.
            if (goodDetail != null) {
                ImageLoader.getInstance()
                   .displayImage(goodDetail.getGoodsBigImg(),
                       new ImageViewAware(header.ivAvatar),
                       ImageLoaderConfig.getDisplayOptions());
                header.tvName.setText(goodDetail.getGoodsName());
                header.tvTag.setText(goodDetail.getTagText());
                header.tvRound.setText(String.format(Locale.CHINESE, "第%d期",
                        getRound(goodDetail.getGoodsId())));
                header.tvPrice.setText(
                        goodDetail.getPrice() +
                        ("mmb".equals(goodDetail.getCurrency()) ? "萌妹币" : "软妹币"));
                // Integer percentage of units taken, rounded down. Current 37 of total 120 gives
                // 3700 / 120 = 30, shown as "30%" and used as the bar's progress.
                int percent = goodDetail.getCurrentNum() * 100 / goodDetail.getTotalNum();
                header.tvProgress.setText(String.format(Locale.CHINESE, "%d%%", percent));
                header.pbProgress.setProgress(percent);
                header.tvPercent.setText(
                        String.format(Locale.CHINESE, "%d/%d", goodDetail.getCurrentNum(),
                                goodDetail.getTotalNum()));
                // Ends as the buy count of the last record whose uid equals
                // LSJApplication.getUid(). Earlier matches are overwritten rather than summed, and
                // no match leaves 0.
                int count = 0;
                //是否已参与
                for (GoodBuyRecord good : records) {
                    count = good.getUid()
                                .equals(LSJApplication.getUid()) ?
                            good.getBuyNum() :
                            count;
                }
                if (count <= 0) {
                    header.tvStatus.setText("未参加本次竞购");
                } else {
                    header.tvStatus.setText(
                            String.format(Locale.CHINESE, "您已参加%d次", count));
                }
                header.flDetail.setOnClickListener(new DetailClickListener(this));
                header.flRecord.setOnClickListener(new RecordClickListener(this));

                // Both branches set both views, so binding again after the state changes leaves no
                // stale visibility.
                if ("done".equals(goodDetail.getCompleteState())) {
                    header.flRecordHeader.setVisibility(View.GONE);
                    header.llWinnerContainer.setVisibility(View.VISIBLE);
                    // The winner row is shown for a finished good even without winner data; its
                    // fields are then left as they were.
                    if (goodDetail.getWinner() != null) {
                        GoodDetailInfo.WinnerBean bean = goodDetail.getWinner();
                        ImageLoaderConfig.loadAvatar(header.ivUserAvatar, bean.getAvatarImg(),
                                imageSize, avatarSize);
                        // The award time is passed to the Date constructor, so it is taken as
                        // milliseconds since the epoch.
                        header.tvDate.setText(CommonUtils.formatDate(new Date(bean.getAwardTime()),
                                "HH:mm yyyy-MM-dd"));
                        header.tvUserNickname.setText(bean.getUname());
                    }
                } else {
                    header.flRecordHeader.setVisibility(View.VISIBLE);
                    header.llWinnerContainer.setVisibility(View.GONE);
                }
            }

        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Rows are offset by one because position 0 is the header.
            GoodBuyRecord record = records.get(position - 1);
            viewHolder.tvNickname.setText(record.getUname());
            ImageLoaderConfig.loadAvatar(viewHolder.ivAvatar, record.getAvatarImg(), true);
            viewHolder.tvConut.setText(
                    String.format(Locale.CHINESE, "竞购%d次", record.getBuyNum()));
            viewHolder.tvTime.setText(
                    CommonUtils.formatDate(new Date(record.getBuyTime()), "HH:mm yyyy-MM-dd"));
            String uid = record.getUid();
            // A new listener carrying this row's uid is set on every bind. It replaces the
            // listener from the record the recycled holder showed before.
            viewHolder.itemView.setOnClickListener(new UserClickListener(this, uid));
        }
    }

    private int getRound(String goodId) {
        // The round number is the part after the single underscore plus one, so "g_4" gives 5. An
        // empty id, a part count other than two ("g", "a_b_c") or a non-numeric part ("g_x") keeps
        // 1. String.split drops trailing empty parts, so "g_" also gives 1.
        int round = 1;
        if (!TextUtils.isEmpty(goodId)) {
            String[] split = goodId.split("_");
            if (split.length == 2) {
                try {
                    round = Integer.parseInt(split[1]) + 1;
                } catch (Exception e) {
                    // not a number: keep the first round
                }
            }
        }
        return round;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so the count is 1 even with no records.
        return records.size() + 1;
    }

    public void setDetail(GoodDetailInfo goodDetail,
        List<GoodBuyRecord> records) {
        // The records are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setDetail runs again. A null list makes addAll throw
        // NullPointerException.
        this.records.clear();
        this.records.addAll(records);
        this.goodDetail = goodDetail;
        notifyDataSetChanged();
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_tag) TextView tvTag;
        @BindView(R.id.tv_round) TextView tvRound;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.pb_progress) ProgressBar pbProgress;
        @BindView(R.id.tv_progress) TextView tvProgress;
        @BindView(R.id.tv_percent) TextView tvPercent;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.iv_user_avatar) ImageView ivUserAvatar;
        @BindView(R.id.ll_winner_container) LinearLayout llWinnerContainer;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.fl_detail) DividerFrameLayout flDetail;
        @BindView(R.id.fl_record) DividerFrameLayout flRecord;
        @BindView(R.id.fl_record_header) DividerFrameLayout flRecordHeader;
        @BindView(R.id.tv_user_nickname) TextView tvUserNickname;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.tv_nickname) TextView tvNickname;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_conut) TextView tvConut;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
