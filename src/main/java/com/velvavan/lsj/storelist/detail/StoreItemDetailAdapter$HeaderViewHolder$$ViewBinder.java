package com.velvavan.lsj.storelist.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;
import com.velvavan.lsj.widget.DividerFrameLayout;

/**
 * Fills the sixteen header fields from the header item's root. flDetail, flRecord and
 * flRecordHeader are looked up as DividerFrameLayout, so the layout must use that class for those
 * ids.
 */
public class StoreItemDetailAdapter$HeaderViewHolder$$ViewBinder<T extends StoreItemDetailAdapter.HeaderViewHolder>
    implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target,
        Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreItemDetailAdapter.HeaderViewHolder>
        implements Unbinder {
        protected T target;

        /**
         * Each lookup names its field and expected class. A missing id or a mismatched view type
         * in item_store_detail_header fails here, when the holder is built.
         */
        protected InnerUnbinder(T target, butterknife.a.c_2 finder,
            Object source) {
            this.target = target;
            target.ivAvatar = finder.a(source, R.id.iv_avatar,
                    "field 'ivAvatar'", ImageView.class);
            target.tvName = finder.a(source, R.id.tv_name,
                    "field 'tvName'", TextView.class);
            target.tvTag = finder.a(source, R.id.tv_tag,
                    "field 'tvTag'", TextView.class);
            target.tvRound = finder.a(source, R.id.tv_round,
                    "field 'tvRound'", TextView.class);
            target.tvPrice = finder.a(source, R.id.tv_price,
                    "field 'tvPrice'", TextView.class);
            target.pbProgress = finder.a(source, R.id.pb_progress,
                    "field 'pbProgress'", ProgressBar.class);
            target.tvProgress = finder.a(source, R.id.tv_progress,
                    "field 'tvProgress'", TextView.class);
            target.tvPercent = finder.a(source, R.id.tv_percent,
                    "field 'tvPercent'", TextView.class);
            target.tvDate = finder.a(source, R.id.tv_date,
                    "field 'tvDate'", TextView.class);
            target.ivUserAvatar = finder.a(source, R.id.iv_user_avatar,
                    "field 'ivUserAvatar'", ImageView.class);
            target.llWinnerContainer = finder.a(source, R.id.ll_winner_container,
                    "field 'llWinnerContainer'", LinearLayout.class);
            target.tvStatus = finder.a(source, R.id.tv_status,
                    "field 'tvStatus'", TextView.class);
            target.flDetail = finder.a(source, R.id.fl_detail,
                    "field 'flDetail'", DividerFrameLayout.class);
            target.flRecord = finder.a(source, R.id.fl_record,
                    "field 'flRecord'", DividerFrameLayout.class);
            target.flRecordHeader = finder.a(source, R.id.fl_record_header,
                    "field 'flRecordHeader'", DividerFrameLayout.class);
            target.tvUserNickname = finder.a(source, R.id.tv_user_nickname,
                    "field 'tvUserNickname'", TextView.class);
        }
    }
}
