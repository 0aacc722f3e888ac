/*
 * Feeds a RecyclerView with one header row followed by one row per challenge. Positions are offset
 * by one: the header sits at 0 and challenge i appears at position i + 1, which getItemViewType,
 * onBindViewHolder and getItemCount all rely on. Row types are layout resource ids, so
 * onCreateViewHolder inflates the type directly and picks a waiting or ongoing holder from a
 * challenge's state. updateChallenges rebuilds the list and the header status, while
 * updateUserStats refreshes only the header.
 */
package com.velvavan.lsj.challenge;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.ChallengeInfo;
import com.velvavan.lsj.userinfo.UserInfoActivity;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter {

    /**
     * Layout ids double as view types, which works because each id is distinct and getItemViewType
     * returns only these three.
     */
    private static final int TYPE_HEADER = R.layout.view_challenge_header;
    private static final int TYPE_WAIT = R.layout.item_challenge_wait;
    private static final int TYPE_ONGOING = R.layout.item_challenge_ongoing;

    Context context;
    private List<ChallengeInfo> challenges;
    private int rank;
    int mmbAmount;
    private String headerStatus;
    /**
     * cid of the first challenge that includes the logged-in user, or an empty string when none
     * does; reset on each updateChallenges call.
     */
    String currentChallengeId;

    /**
     * Set through setListener and null until then.
     */
    ChallengeEventListener listener;

    /**
     * Static package-level bridge so code outside this class can reach the private openUserInfo of
     * a given adapter.
     */
    static void access$3200(ChallengeAdapter adapter, String uid) {
        adapter.openUserInfo(uid);
    }

    public ChallengeAdapter(Context context) {
        this.context = context;
        challenges = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; any other position reads challenges[position - 1], so
        // position 3 maps to index 2. A state of "free" selects the waiting layout and every other
        // state the ongoing one.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            if (challenges.get(position - 1).getState().equals("free")) {
                return TYPE_WAIT;
            } else {
                return TYPE_ONGOING;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, inflated without attaching because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_WAIT) {
            return new WaitItemViewHolder(view);
        } else {
            return new OngoingItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            headerViewHolder.tvMmbAmount.setText(String.valueOf(mmbAmount));
            headerViewHolder.tvChallengeStatus.setText(headerStatus);

            // One listener instance serves both the mine-challenge frame and the challenge image,
            // so both react the same way; new listeners are created on every bind.
            MineChallengeClickListener listener = new MineChallengeClickListener(this);
            headerViewHolder.llChallengeDesc.setOnClickListener(new ChallengeDescClickListener(this));
            headerViewHolder.llMmbAmount.setOnClickListener(new MmbAmountClickListener(this));
            headerViewHolder.llMmbExchange.setOnClickListener(new MmbExchangeClickListener(this));
            headerViewHolder.flMineChallenge.setOnClickListener(listener);
            headerViewHolder.ivChallenge.setOnClickListener(listener);

        } else {
            // Non-header positions are shifted back by one to skip the header.
            ChallengeInfo challenge = challenges.get(position - 1);
            if (holder instanceof WaitItemViewHolder) {
                WaitItemViewHolder waitItemViewHolder = (WaitItemViewHolder) holder;

                ChallengeInfo.PlayerBean playerA = challenge.getPlayerA();
                ImageLoaderConfig.loadImage(waitItemViewHolder.ivAvatarA, playerA.getAvatarImg(), true);
                waitItemViewHolder.tvNickname.setText(playerA.getUname());
                // Currency "mmb" uses the challenge_amount format and any other currency the rmb
                // format, each given the money as a string.
                if (challenge.getCurrency().equals("mmb")) {
                    waitItemViewHolder.tvAmount.setText(AppUtils.getString(R.string.challenge_amount, String.valueOf(challenge.getMoney())));
                } else {
                    waitItemViewHolder.tvAmount.setText(AppUtils.getString(R.string.challenge_rmb_amount, String.valueOf(challenge.getMoney())));
                }

                waitItemViewHolder.itemView.setOnClickListener(new WaitItemClickListener(this, challenge));

                // When player A's uid equals LSJApplication.getUid(), the fight button is hidden and
                // the arrow is shown. Both visibilities are set on every bind because holders are
                // recycled.
                if (playerA.getUid().equals(LSJApplication.getUid())) {
                    waitItemViewHolder.ivFight.setVisibility(View.GONE);
                    waitItemViewHolder.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    waitItemViewHolder.ivFight.setVisibility(View.VISIBLE);
                    waitItemViewHolder.ivArrow.setVisibility(View.GONE);
                }
                // Listeners are reassigned on each bind so a recycled holder acts on its current
                // challenge rather than the one it showed before.
                waitItemViewHolder.ivFight.setOnClickListener(new FightClickListener(this, challenge));
                waitItemViewHolder.ivAvatarA.setOnClickListener(new WaitAvatarClickListener(this, challenge));
            } else if (holder instanceof OngoingItemViewHolder) {
                OngoingItemViewHolder OngoingItemViewHolder = (OngoingItemViewHolder) holder;
                ChallengeInfo.PlayerBean playerA = challenge.getPlayerA();
                ChallengeInfo.PlayerBean playerB = challenge.getPlayerB();
                // Both players are read without a null check, so an ongoing challenge is expected
                // to carry a player B.
                ImageLoaderConfig.loadImage(OngoingItemViewHolder.ivAvatarA, playerA.getAvatarImg(), true);
                ImageLoaderConfig.loadImage(OngoingItemViewHolder.ivAvatarB, playerB.getAvatarImg(), true);
                OngoingItemViewHolder.tvNicknameA.setText(playerA.getUname());
                OngoingItemViewHolder.tvNicknameB.setText(playerB.getUname());
                if (challenge.getCurrency().equals("mmb")) {
                    OngoingItemViewHolder.tvAmount.setText(AppUtils.getString(R.string.challenge_amount, String.valueOf(challenge.getMoney())));
                } else {
                    OngoingItemViewHolder.tvAmount.setText(AppUtils.getString(R.string.challenge_rmb_amount, String.valueOf(challenge.getMoney())));
                }

                OngoingItemViewHolder.itemView.setOnClickListener(new OngoingItemClickListener(this, challenge));
                OngoingItemViewHolder.ivAvatarA.setOnClickListener(new OngoingAvatarAClickListener(this, challenge));
                OngoingItemViewHolder.ivAvatarB.setOnClickListener(new OngoingAvatarBClickListener(this, challenge));
            }
        }
    }

    private void openUserInfo(String uid) {
        // A null or empty uid does nothing; otherwise UserInfoActivity opens with the uid under
        // "userId".
        if (!TextUtils.isEmpty(uid)) {
            Intent i = new Intent(context, UserInfoActivity.class);
            i.putExtra("userId", uid);
            context.startActivity(i);
        }
    }


    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still yields one row.
        return challenges.size() + 1;
    }

    public void updateChallenges(List<ChallengeInfo> challenges) {
        // The adapter's own list is cleared and refilled rather than replaced, so the caller's
        // list is copied in, not shared.
        this.challenges.clear();
        currentChallengeId = "";
        headerStatus = "";
        // Matching happens only when LSJApplication.isLoggedIn() is true. Then only the first challenge
        // involving LSJApplication.getUid() is marked and promoted.
        if (LSJApplication.isLoggedIn()) {
            for (int i = 0; i < challenges.size(); i++) {
                ChallengeInfo challenge = challenges.get(i);
                ChallengeInfo.PlayerBean playerA = challenge.getPlayerA();
                ChallengeInfo.PlayerBean playerB = challenge.getPlayerB();
                // Either player may be null, and a null player simply doesn't match. With [c0, c1,
                // c2] and the user in c2, the loop sets currentChallengeId to c2's cid and
                // reorders the list to [c2, c0, c1].
                if ((playerA != null && playerA.getUid().equals(LSJApplication.getUid())) ||
                        (playerB != null && playerB.getUid().equals(LSJApplication.getUid()))) {
                    currentChallengeId = challenge.getCid();
                    // "free" picks the first of the two status strings, any other state the
                    // second.
                    headerStatus = "free".equals(challenge.getState()) ? "正在摆擂中" : "正在打擂中";
                    // move the current user's challenge to the top of the list
                    challenges.add(0, challenges.remove(i));
                    // The break is needed because the move shifts the later indexes; note the list
                    // passed in by the caller is itself reordered.
                    break;
                }
            }
        }
        // Still empty when no challenge matched or the user is logged out, which gives the default
        // prompt.
        if (TextUtils.isEmpty(headerStatus)) {
            headerStatus = "点击摆擂";
        }
        this.challenges.addAll(challenges);
        // A full refresh, because both the header text and every row can change.
        notifyDataSetChanged();
    }

    public void updateUserStats(int rank, int mmbAmount) {
        this.mmbAmount = mmbAmount;
        this.rank = rank;
        // Only the header row is rebound; challenge rows keep their content.
        notifyItemChanged(0);
    }

    public void setListener(ChallengeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Fields stay package-private so the generated binder in this package can assign them;
     * ButterKnife.bind in the constructor fills them from the inflated view.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_challenge_desc)
        LinearLayout llChallengeDesc;
        @BindView(R.id.tv_mmb_amount)
        TextView tvMmbAmount;
        @BindView(R.id.ll_mmb_amount)
        LinearLayout llMmbAmount;
        @BindView(R.id.ll_mmb_exchange)
        LinearLayout llMmbExchange;
        @BindView(R.id.tv_challenge_status)
        TextView tvChallengeStatus;
        @BindView(R.id.iv_challenge)
        ImageView ivChallenge;
        @BindView(R.id.fl_mine_challenge)
        DividerFrameLayout flMineChallenge;

        HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Waiting rows show only player A, plus a fight button and an arrow of which onBindViewHolder
     * shows exactly one.
     */
    public class WaitItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar_a)
        ImageView ivAvatarA;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_operate)
        TextView tvOperate;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.iv_fight)
        ImageView ivFight;

        WaitItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ongoing rows carry views for both players' avatars and nicknames and for the stake amount.
     */
    public class OngoingItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar_a)
        ImageView ivAvatarA;
        @BindView(R.id.iv_champion_a)
        ImageView ivChampionA;
        @BindView(R.id.tv_nickname_a)
        TextView tvNicknameA;
        @BindView(R.id.iv_avatar_b)
        ImageView ivAvatarB;
        @BindView(R.id.tv_nickname_b)
        TextView tvNicknameB;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_operate)
        TextView tvOperate;

        OngoingItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the adapter's owner registers through setListener.
     */
    public interface ChallengeEventListener {
        void onCreateChallenge();

        void onChallengeClick(String cid);

        void onChallengeAmountClick(String vmb, CharSequence amt);

        void onMmbExchangeClick();
    }
}
