/*
 * Lists club applicants in a RecyclerView, one row per ApplyMember, showing avatar, name, win and
 * loss counts, win rate, activeness, apply time and reason. The adapter owns its own member list,
 * which updateMembers replaces wholesale along with the canHandle flag before redrawing every row.
 * When canHandle is true, each bound row shows its admin frame and wires its reject and agree
 * buttons to handlers that pass the member's uid to the listener set through setListener.
 */
package com.velvavan.lsj.clubdetail.clubapply;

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
import com.velvavan.lsj.model.ApplyMember;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClubApplyAdapter extends RecyclerView.Adapter {
    private List<ApplyMember> members;
    private Context context;
    /**
     * Starts false, so rows hide the admin buttons until a server reply grants handling rights.
     */
    private boolean canHandle = false;
    /**
     * Package-visible so the click handlers read it at click time; a listener set after binding
     * still takes effect.
     */
    ApplyActionListener listener;

    public ClubApplyAdapter(Context context) {
        this.context = context;
        // The list is created once and only its contents change, so the adapter keeps its own list
        // rather than the caller's.
        members = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_club_apply, parent, false);
        return new ItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ApplyMember member = members.get(position);
        // 头像
        int avatarIndex = member.getAvatarIndex();
        itemViewHolder.ivAvatar.setImageResource(CommonUtils.getAvatarResId(avatarIndex));
        // 昵称
        String name = member.getUname();
        itemViewHolder.tvName.setText(name);
        // 游戏胜负
        int winNum = member.getWinMatchNum();
        int loseNum = member.getLoseMatchNum();
        // The win, loss, rate and activeness strings are each formatted from a string resource and
        // then passed through parseColorTags with yellow as the color.
        CharSequence gwnString = CommonUtils.parseColorTags(
                AppUtils.getString(R.string.game_win_num, winNum), AppUtils.getColor(R.color.yellow));
        itemViewHolder.tvGameWinNum.setText(gwnString);
        CharSequence glnString = CommonUtils.parseColorTags(
                AppUtils.getString(R.string.game_lose_num, loseNum), AppUtils.getColor(R.color.yellow));
        itemViewHolder.tvGameLoseNum.setText(glnString);
        // 胜率
        float ratio;
        // Covers a member with no games, where 0 divided by 0 in float would give NaN and print as
        // NaN%. For example, 3 wins and 1 loss give 3 * 100 / 4 = 75.0, shown as 75.0%.
        if (winNum + loseNum == 0) {
            ratio = 0f;
        } else {
            ratio = winNum * 100.0F / (winNum + loseNum);
        }
        // Locale.CHINA fixes the decimal separator to a dot and keeps one decimal place, so 2 wins
        // and 1 loss show 66.7%.
        String r = String.format(Locale.CHINA, "%.1f", ratio) + "%";
        CharSequence grString = CommonUtils.parseColorTags(
                AppUtils.getString(R.string.game_win_ratio, r), AppUtils.getColor(R.color.yellow));
        itemViewHolder.tvGameWinRatio.setText(grString);
        // 活跃度
        int activeValue = member.getActiveness();
        CharSequence avString = CommonUtils.parseColorTags(
                AppUtils.getString(R.string.active_level, activeValue), AppUtils.getColor(R.color.yellow));
        itemViewHolder.tvActiveValue.setText(avString);
        // 申请时间
        long applyTime = member.getApplyTime();
        // applyTime is taken as epoch milliseconds, as java.util.Date expects, and shown as
        // year/month/day hour:minute.
        String timeString = CommonUtils.formatDate(new Date(applyTime), "yyyy/MM/dd HH:mm");
        String time = AppUtils.getString(R.string.apply_time, timeString);
        itemViewHolder.tvApplyTime.setText(time);
        // 申请理由
        String reason = AppUtils.getString(R.string.apply_reason, member.getApplyReason());
        itemViewHolder.tvApplyReason.setText(reason);
        /** 是否可以处理 **/
        if (canHandle) {
            // 管理
            itemViewHolder.flAdmin.setVisibility(View.VISIBLE);
            // New handlers are made on every bind, so a recycled row always acts on the member now
            // at its position. When canHandle is false the frame is GONE, so any handlers left
            // from earlier binds cannot be tapped.
            itemViewHolder.tvReject.setOnClickListener(new RejectClickListener(this, member));
            itemViewHolder.tvAgree.setOnClickListener(new AgreeClickListener(this, member));
        } else {
            itemViewHolder.flAdmin.setVisibility(View.GONE);
        }
    }

    public void setListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and the flag together and then redraws all rows, so rows already on screen
     * also pick up a changed canHandle.
     */
    public void updateMembers(List<ApplyMember> members, boolean canHandle) {
        this.members.clear();
        this.members.addAll(members);
        this.canHandle = canHandle;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_game_win_num)
        TextView tvGameWinNum;
        @BindView(R.id.tv_game_lose_num)
        TextView tvGameLoseNum;
        @BindView(R.id.tv_game_win_ratio)
        TextView tvGameWinRatio;
        @BindView(R.id.tv_active_value)
        TextView tvActiveValue;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_apply_reason)
        TextView tvApplyReason;
        @BindView(R.id.tv_reject)
        TextView tvReject;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.fl_admin)
        DividerFrameLayout flAdmin;

        final ClubApplyAdapter adapter;

        ItemViewHolder(ClubApplyAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
