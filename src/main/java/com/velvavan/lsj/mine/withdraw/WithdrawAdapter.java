/*
 * Displays withdraw records as rows grouped by month. The adapter keeps its own list, which
 * setRecords replaces as a whole. onBindViewHolder compares each record's time with its neighbours
 * to choose the month header and divider values, and fills the amount, status, note, weekday and
 * date. Only adjacent records are compared, so a month split across non-adjacent rows gets more
 * than one header.
 */
package com.velvavan.lsj.mine.withdraw;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.model.WithdrawRecord;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WithdrawRecord> records;
    /**
     * Read once at construction and passed to the container's divider updates for rows inside the
     * same month.
     */
    private int dividerSpacing;

    public WithdrawAdapter(Context context) {
        this.context = context;
        // Owned list, so setRecords copies elements in and never keeps the caller's list.
        this.records = new ArrayList<>();
        dividerSpacing = AppUtils.getDimensionPixelSize(R.dimen.dimen_15);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawRecord record = records.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.tvAmount.setText(AppUtils.getString(R.string.bonus_with_symbol, String.valueOf(record.getMoney())));
        viewHolder.tvStatus.setText(record.getStatusStr());
        // A null or empty note shows a "--" placeholder.
        viewHolder.tvDesc.setText(TextUtils.isEmpty(record.getNote()) ? "--" : record.getNote());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record.getWithdrawTime());
        // the month header is shown only on the first record of each month
        if (position == 0) {
            viewHolder.tvMonth.setVisibility(View.VISIBLE);
            // The first row gets the yellow style and the 本 label when it falls in the current
            // month, and otherwise the grey style with its month number.
            if (CommonUtils.isSameMonth(record.getWithdrawTime(), new Date().getTime())) {
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_yellow_solid_round);
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod,"本"));
            } else {
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_grey_solid_round);
                // Calendar.MONTH is zero-based, so a March timestamp gives 2, which prints as 3.
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod,String.valueOf(calendar.get(Calendar.MONTH) + 1)));
            }
            viewHolder.flContainer.updateTopDivider(0, 0, 0);
        } else {
            // For later rows the header appears only when the month differs from the previous
            // row's, e.g. a 3 March record after a 28 February one.
            if (!CommonUtils.isSameMonth(record.getWithdrawTime(), records.get(position - 1).getWithdrawTime())) {
                viewHolder.tvMonth.setVisibility(View.VISIBLE);
                viewHolder.tvMonth.setBackgroundResource(R.drawable.shape_grey_solid_round);
                viewHolder.tvMonth.setText(AppUtils.getString(R.string.month_recod,String.valueOf(calendar.get(Calendar.MONTH) + 1)));
                viewHolder.flContainer.updateTopDivider(0, 0, 0);
            } else {
                // The header is set to GONE explicitly because a recycled holder may still show
                // one from an earlier position.
                viewHolder.flContainer.updateTopDivider(0, dividerSpacing, 0);
                viewHolder.tvMonth.setVisibility(View.GONE);
            }
        }
        // Bottom divider: zeros on the last row and on a row followed by another month; otherwise
        // 8 and dividerSpacing.
        if (position == records.size() - 1) {
            viewHolder.flContainer.updateBottomDivider(0, 0, 0);
        } else {
            if (!CommonUtils.isSameMonth(record.getWithdrawTime(), records.get(position + 1).getWithdrawTime())) {
                viewHolder.flContainer.updateBottomDivider(0, 0, 0);

            } else {
                viewHolder.flContainer.updateBottomDivider(8, dividerSpacing, 0);
            }
        }
        // Maps the seven DAY_OF_WEEK constants to Chinese weekday labels. Every value is covered,
        // so the empty default is never shown.
        String week = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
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
            case Calendar.SUNDAY:
                week = "周日";
                break;

        }
        viewHolder.tvWeek.setText(week);
        // The date omits the year, e.g. 03-05 14:30.
        viewHolder.tvDate.setText(CommonUtils.formatDate(new Date(record.getWithdrawTime()), "MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Replaces the list rather than appending to it, then redraws every item. A null argument
     * throws in addAll after the old records have already been cleared.
     */
    public void setRecords(List<WithdrawRecord> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Row holder whose view fields ButterKnife fills in the constructor through
     * WithdrawAdapter$ItemViewHolder$$ViewBinder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_container)
        DividerFrameLayout flContainer;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        final WithdrawAdapter adapter;

        ItemViewHolder(WithdrawAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
