/*
 * Shows top-up records as a list grouped by month. The adapter owns its own record list, which
 * setRecords replaces wholesale. onBindViewHolder compares each record's time with its neighbours
 * to decide whether a row shows a month badge and how its top and bottom dividers are set. The
 * grouping therefore comes out right only when records arrive in month order; otherwise one month
 * can get several badges.
 */
package com.velvavan.lsj.moneyrecord.charge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.model.ChargeRecord;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 充值记录适配器
 */
public class ChargeRecordAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<ChargeRecord> records; // 充值记录

    /**
     * Pixel size read once from dimen_15 and passed to the divider layout for dividers between
     * rows of the same month.
     */
    private int dividerMargin = 0;

    /**
     * 创建充值记录适配器
     *
     * @param context 适配器上下文
     */
    public ChargeRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
        dividerMargin = AppUtils.getDimensionPixelSize(R.dimen.dimen_15);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_withdraw, and ItemViewHolder binds its views right after
        // inflation.
        return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChargeRecord record = records.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.tvAmount.setText(AppUtils.getString(R.string.bonus_with_symbol, String.valueOf(record.getMoney()))); // 充值金额
        // Status and description are fixed for every row; no field of ChargeRecord feeds them.
        viewHolder.tvStatus.setText("已完成"); // 充值状态
        viewHolder.tvDesc.setText("--");
        // Set to the top-up time in the default time zone, this calendar supplies the month for
        // badges and the weekday below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record.getChargeTime());

        // The first row always shows a badge: yellow with 本 when the top-up falls in the current
        // month, grey with the month number otherwise, and a top divider with no inset.
        if (position == 0) {
            viewHolder.tvMonth.setVisibility(View.VISIBLE);
            if (CommonUtils.isSameMonth(record.getChargeTime(), new Date().getTime())) {
                // 充值记录为本月
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_yellow_solid_round);
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod, "本"));
            } else {
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_grey_solid_round);
                // Calendar.MONTH counts from 0, so March gives 2 and shows as 3.
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod, String.valueOf(
                        calendar.get(Calendar.MONTH) + 1)));
            }
            viewHolder.flContainer.updateTopDivider(0, 0, 0);
        } else {
            // 设置顶部分割线
            if (!CommonUtils.isSameMonth(record.getChargeTime(), records.get(position - 1).getChargeTime())) {
                viewHolder.tvMonth.setVisibility(View.VISIBLE); // 显示月份标签
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_grey_solid_round);
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod, String.valueOf(
                        calendar.get(Calendar.MONTH) + 1)));
                viewHolder.flContainer.updateTopDivider(0, 0, 0);
            } else {
                viewHolder.flContainer.updateTopDivider(0, dividerMargin, 0);
                // Hiding must be explicit because a recycled holder keeps the visibility from the
                // row it showed before. GONE also frees the badge's space.
                viewHolder.tvMonth.setVisibility(View.GONE); // 隐藏月份标签
            }
        }

        // 设置底部分割线
        if (position == records.size() - 1) {
            viewHolder.flContainer.updateBottomDivider(0, 0, 0);
        } else {
            if (!CommonUtils.isSameMonth(record.getChargeTime(), records.get(position + 1).getChargeTime())) {
                viewHolder.flContainer.updateBottomDivider(0, 0, 0);
            } else {
                viewHolder.flContainer.updateBottomDivider(View.GONE, dividerMargin, 0);
            }
        }

        // 获取周的中文名称
        String week = "";
        // DAY_OF_WEEK always yields one of these seven constants, so week is never left empty.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "周日";
                break;
            case Calendar.MONDAY:
                week = "周一";
                break;
            case Calendar.TUESDAY:
                week = "周二";
                break;
            case Calendar.WEDNESDAY:
                week = "周三";
                break;
            case Calendar.THURSDAY:
                week = "周四";
                break;
            case Calendar.FRIDAY:
                week = "周五";
                break;
            case Calendar.SATURDAY:
                week = "周六";
                break;
        }
        viewHolder.tvWeek.setText(week); // 显示周

        // 显示充值时间
        viewHolder.tvDate.setText(CommonUtils.formatDate(new Date(record.getChargeTime()), "MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * 设置充值记录
     *
     * @param records 充值记录
     */
    public void setRecords(List<ChargeRecord> records) {
        // Clearing and copying keeps the adapter's own list, so later changes to the caller's list
        // do not reach it. A null argument just empties the list.
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        // Every row must be rebound, because each row's badge and dividers depend on its
        // neighbours, not only on its own record.
        notifyDataSetChanged(); // 刷新数据
    }

    /**
     * 子项 View 持有者
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tvMonth; // 月份

        @BindView(R.id.tv_week)
        TextView tvWeek; // 周

        @BindView(R.id.tv_date)
        TextView tvDate; // 充值时间

        @BindView(R.id.tv_amount)
        TextView tvAmount; // 充值金额

        @BindView(R.id.tv_status)
        TextView tvStatus; // 充值状态

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.fl_container)
        DividerFrameLayout flContainer;

        /**
         * 持有充值记录子项
         *
         * @param itemView 子项视图
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
