/*
 * Shows one tournament's match information: sponsor, description, bonus table and a status line.
 * onCreateView binds the views, creates a presenter and asks it to load the tournament given to
 * newInstance. showMatchInfo, the view callback for a loaded TournamentInfo, fills the views and,
 * for statuses with a deadline, starts one of three countdown timers. Those timers write into
 * tvMatchStatus each second and, on finishing, reload through the shared presenter and
 * tournamentId, which repeats the cycle. onDestroyView detaches the presenter and cancels the
 * timer before the views go away.
 */
package com.velvavan.lsj.matchintroduction.matchinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.SponsorActivity;
import com.velvavan.lsj.Logger;
import com.velvavan.lsj.model2.Coupon;
import com.velvavan.lsj.model2.Tag;
import com.velvavan.lsj.model.TournamentInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.Date;
import java.util.List;

public class MatchInfoFragment extends BaseFragment implements MatchInfoView {


    /**
     * Created in onCreateView; the countdown timers also call it to reload, so it must be set
     * before any timer runs.
     */
    MatchInfoPresenter presenter;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_sponsor_name)
    TextView tvSponsorName;
    @BindView(R.id.tv_sponsored_money)
    TextView tvSponsoredMoney;
    @BindView(R.id.tv_sponsor)
    TextView tvSponsor;
    @BindView(R.id.tv_match_status)
    TextView tvMatchStatus;
    @BindView(R.id.fl_bonus_container)
    DividerFrameLayout flBonusContainer;
    @BindView(R.id.tv_match_id)
    TextView tvMatchId;
    @BindView(R.id.tv_match_description)
    TextView tvMatchDescription;
    @BindView(R.id.fl_player_list)
    DividerFrameLayout flPlayerList;
    @BindView(R.id.fl_bonus)
    DividerFrameLayout flBonus;

    /**
     * Row height in pixels, set by the binder from dimen_40.
     */
    @BindDimen(R.dimen.dimen_40)
    int mItemHeight;
    /**
     * Tournament id from the tid argument, read in onCreateView and reused by the timers to
     * reload.
     */
    String tournamentId;
    private Dialog loadingDialog;
    /**
     * At most one timer is live, because showMatchInfo cancels the previous one before possibly
     * replacing it.
     */
    private CountDownTimer countdownTimer = null;

    /**
     * Cancelling leaves the reference in place; cancel on a finished or already cancelled timer
     * has no effect.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and drops leading zero units, but
     * once a unit is shown every smaller one follows. For example, 90061000 gives 1天1小时1分1秒,
     * 3600000 gives 1小时0分0秒, 61000 gives 1分1秒, and anything under 1000 gives an empty string.
     */
    String formatCountdown(long countdown) {
        int day;
        int hour;
        int min;
        int second;
        day = (int) (countdown / (24 * 60 * 60 * 1000));
        hour = (int) (countdown % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        min = (int) (countdown % (60 * 60 * 1000) / (60 * 1000));
        second = (int) (countdown % (60 * 1000) / 1000);
        String countdownStr = "";
        if (day > 0) {
            countdownStr = day + "天";
        }
        if (hour > 0 || !TextUtils.isEmpty(countdownStr)) {
            countdownStr = countdownStr + hour + "小时";
        }
        if (min > 0 || !TextUtils.isEmpty(countdownStr)) {
            countdownStr = countdownStr + min + "分";
        }
        if (second > 0 || !TextUtils.isEmpty(countdownStr)) {
            countdownStr = countdownStr + second + "秒";
        }
        return countdownStr;
    }
    /**
     * Rebuilds the bonus table. The container is emptied first so repeated calls do not stack
     * rows, and the whole section is hidden when the list is null or empty or the type is empty.
     */
    private void renderBonusList(List<TournamentInfo.BonusSetBean> bonusSetBeans, String ctype) {
        flBonusContainer.removeAllViews();
        if (bonusSetBeans != null && bonusSetBeans.size() > 0 && !TextUtils.isEmpty(ctype)) {
            flBonus.setVisibility(View.VISIBLE);
        } else {
            flBonus.setVisibility(View.GONE);
            return;
        }

        // Selection sort into ascending rank, done in place on the caller's list: pass i moves the
        // largest rank among the first size-i entries to index size-i-1. Ranks 3,1,2 become 2,1,3
        // and then 1,2,3.
        for (int i = 0; i < bonusSetBeans.size(); i++) {
            int maxPos = 0;
            for (int j = 0; j < bonusSetBeans.size() - i; j++) {
                if (bonusSetBeans.get(j).getRank() > bonusSetBeans.get(maxPos)
                        .getRank()) {
                    maxPos = j;
                }
            }
            if (maxPos != bonusSetBeans.size() - i - 1) {
                TournamentInfo.BonusSetBean temp = bonusSetBeans.get(maxPos);
                bonusSetBeans.set(maxPos, bonusSetBeans.get(bonusSetBeans.size() - i - 1));
                bonusSetBeans.set(bonusSetBeans.size() - i - 1, temp);
            }
        }
        // Only the three known types add rows; any other type leaves the section visible but
        // empty.
        if (ctype.equals("singledefeattournament")) {
            for (int i = 0; i < bonusSetBeans.size(); i++) {
                TournamentInfo.BonusSetBean bonusSetBean = bonusSetBeans.get(i);
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_bonus, flBonusContainer, false);
                // Rows alternate white and light grey by index and are stacked in the frame by a
                // top margin of i row heights.
                itemView.setBackgroundColor(AppUtils.getColor(i % 2 == 0 ? R.color.white : R.color.light_soft_grey));
                TextView tvBonus = ((TextView) itemView.findViewById(R.id.tv_bonus));
                tvBonus.setText(AppUtils.getString(R.string.bonus_with_symbol, String.valueOf(bonusSetBean.getBonus())));
                TextView tvRank = ((TextView) itemView.findViewById(R.id.tv_rank));
                String orderText;
                // The first two rows show a single rank. Later rows show a range from the rank to
                // (rank-1)*2, so rank 3 shows 3~4 and rank 5 shows 5~8.
                if (i == 0 || i == 1) {
                    orderText = String.valueOf(bonusSetBean.getRank());
                } else {
                    orderText = bonusSetBean.getRank() + "~" + (bonusSetBean.getRank() - 1) * 2;
                }
                tvRank.setText(orderText);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                layoutParams.topMargin = i * mItemHeight;
                itemView.setLayoutParams(layoutParams);
                flBonusContainer.addView(itemView);
            }
        }else if(ctype.equals("doubledefeattournament")){
            for (int i = 0; i < bonusSetBeans.size(); i++) {
                TournamentInfo.BonusSetBean bonusSetBean = bonusSetBeans.get(i);
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_bonus, flBonusContainer, false);
                itemView.setBackgroundColor(AppUtils.getColor(i % 2 == 0 ? R.color.white : R.color.light_soft_grey));
                TextView tvBonus = ((TextView) itemView.findViewById(R.id.tv_bonus));
                tvBonus.setText(AppUtils.getString(R.string.bonus_with_symbol, String.valueOf(bonusSetBean.getBonus())));
                TextView tvRank = ((TextView) itemView.findViewById(R.id.tv_rank));
                String orderText;
                // The first four rows show a single rank. Later rows end their range at (i-1)*2,
                // taken from the row index rather than the rank, so row 4 with rank 5 shows 5~6.
                if (i == 0 || i == 1 || i == 2 || i == 3) {
                    orderText = String.valueOf(bonusSetBean.getRank());
                } else {
                    orderText = bonusSetBean.getRank() + "~" + (i - 1) * 2;
                }
                tvRank.setText(orderText);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                layoutParams.topMargin = i * mItemHeight;
                itemView.setLayoutParams(layoutParams);
                flBonusContainer.addView(itemView);
            }
        }else if(ctype.equals("swisstournament")){
            for (int i = 0; i < bonusSetBeans.size(); i++) {
                TournamentInfo.BonusSetBean bonusSetBean = bonusSetBeans.get(i);
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_bonus, flBonusContainer, false);
                itemView.setBackgroundColor(AppUtils.getColor(i % 2 == 0 ? R.color.white : R.color.light_soft_grey));
                TextView tvBonus = ((TextView) itemView.findViewById(R.id.tv_bonus));
                tvBonus.setText(AppUtils.getString(R.string.bonus_with_symbol, String.valueOf(bonusSetBean.getBonus())));
                TextView tvRank = ((TextView) itemView.findViewById(R.id.tv_rank));
                String orderText;
                orderText = String.valueOf(bonusSetBean.getRank());
                tvRank.setText(orderText);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                layoutParams.topMargin = i * mItemHeight;
                itemView.setLayoutParams(layoutParams);
                flBonusContainer.addView(itemView);
            }
        }
    }

    /**
     * Stores the id under tid, the key onCreateView reads; creating the fragment any other way
     * leaves no arguments to read.
     */
    public static MatchInfoFragment newInstance(String tournamentId) {
        Bundle args = new Bundle();
        args.putString("tid", tournamentId);
        MatchInfoFragment fragment = new MatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initViews() {
    }

    /**
     * Binding must come before the load, since the answer fills bound views; a new presenter is
     * made on every view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("lazy_load" + "\t"+getClass().getSimpleName()+"\t on create view");
        View rootView = inflater.inflate(R.layout.fragment_match_info, container, false);
        ButterKnife.bind(this, rootView);
        setPresenter(new MatchInfoPresenterImpl(this));
        tournamentId = getArguments().getString("tid");
        presenter.loadMatchInfo(tournamentId);
        return rootView;
    }

    /**
     * The dialog is made once and reused; onDestroyView dismisses it and drops the reference, so a
     * later view makes a fresh one.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void setPresenter(MatchInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMatchInfo(TournamentInfo info) {
        // Posts the tournament name as a Tag event on the default EventBus for other subscribers.
        EventBus.getDefault().post(new Tag(info.getTname()));
        List<TournamentInfo.SponsorShipsBean> sponsorShips = info.getSponsorShips();
        // Only the first sponsorship is shown. Without one, the name shows 无, the amount is
        // cleared and the avatar is left as it was.
        if (sponsorShips != null && sponsorShips.size() > 0) {
            tvSponsorName.setText(AppUtils.getString(R.string.sponsor_name, sponsorShips.get(0).getUname()));
            tvSponsoredMoney.setText(AppUtils.getString(R.string.sponsor_amount, String.valueOf(sponsorShips.get(0).getMoney())));
            ivAvatar.setImageResource(CommonUtils.getAvatarResId(sponsorShips.get(0).getAvatarIndex()));
        } else {
            tvSponsorName.setText(AppUtils.getString(R.string.sponsor_name, "无"));
            tvSponsoredMoney.setText("");
        }


        renderBonusList(info.getBonusSet(), info.getCtype());
        tvMatchDescription.setText(TextUtils.isEmpty(info.getTdesc()) ? "无" : info.getTdesc());
        // Statuses outside 1 to 6 leave the status text as it was.
        int tstatus = info.getMatchStatus();
        // The old timer is stopped before the status is read, so a reload never leaves two timers
        // writing the status line.
        cancelCountdown();
        if (tstatus == 1) { //初始报名
            // Remaining time counts to the confirm time for status 1 but to the confirm end time
            // for status 3.
            long remainTime = info.getTconfirmTime() - new Date().getTime();
            countdownTimer = new OpenToSignCountdown(this, remainTime, 1000);
            countdownTimer.start();
        } else if (tstatus == 3) { // 确认中
            long remainTime = info.getTconfirmEndTime() - new Date().getTime();
            // A passed confirm end time shows the closed message instead of starting a timer.
            if(remainTime <= 0){
                tvMatchStatus.setText(R.string.confirm_is_end);
            }else{
                countdownTimer = new ConfirmingCountdown(this, remainTime, 1000);
                countdownTimer.start();
            }
        } else if (tstatus == 4) { //比赛中
            tvMatchStatus.setText(R.string.match_is_ongoing);
        } else if (tstatus == 2) { // 已报名, 等待确认
            // A timer runs only while the confirm time is still ahead. The text is cleared at
            // once, and because the timer's ticks are posted to the main thread, its first tick
            // fills the text afterwards.
            long currentTime = new Date().getTime();
            if (currentTime < info.getTconfirmTime()) {
                countdownTimer = new SignedCountdown(this, info.getTconfirmTime() - currentTime, 1000);
                countdownTimer.start();
            }
            tvMatchStatus.setText("");
        } else if (tstatus == 5) { // 已过确认期
            tvMatchStatus.setText("确认参赛已经截止,比赛即将开始");
        } else if (tstatus == 6) { // 比赛结束
            tvMatchStatus.setText(R.string.match_finish);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void setTitle(String title) {

    }

    /**
     * Only logs visibility changes under the lazy_load tag; nothing is loaded here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("lazy_load" + "\t"+getClass().getSimpleName()+"\t set user visible hint\t"+isVisibleToUser);
    }

    /**
     * Detaching first drops any pending load answer, and cancelling stops timer ticks, so neither
     * writes into views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        presenter.detach();
        cancelCountdown();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Shared by both debounced listeners from the binder. The sponsor text opens SponsorActivity,
     * and the player list posts a Coupon event on the default EventBus.
     */
    @OnClick({R.id.tv_sponsor, R.id.fl_player_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sponsor:
                startActivity(new Intent(getActivity(), SponsorActivity.class));
                break;
            case R.id.fl_player_list:
                EventBus.getDefault().post(new Coupon());
                break;
        }
    }
}
