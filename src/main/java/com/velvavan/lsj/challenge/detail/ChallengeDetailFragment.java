/*
 * Shows one challenge: the owner's avatar and name, the stake, the record lines, and an action
 * button whose role depends on who is viewing. The id arrives as a fragment argument. onCreateView
 * creates a ChallengeDetailPresenter, posts a RefreshRunnable to the swipe layout and installs a
 * SwipeRefreshListener. The View2 callbacks showLoading, hideLoading and showDetail then update
 * the screen. The detail received last is cached, and the avatar, confirm and operate clicks do
 * nothing until a non-null detail has arrived.
 */
package com.velvavan.lsj.challenge.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.ChallengeDetail;
import com.velvavan.lsj.mymatch.matchdetail.MatchDetailActivity;
import com.velvavan.lsj.userinfo.UserInfoActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.ImageLoaderConfig;

public class ChallengeDetailFragment extends BaseFragment implements ChallengeDetailContract.View2 {
    /**
     * Read from the arguments in onCreateView and passed to the presenter's cancel and accept
     * calls.
     */
    String challengeId;
    ChallengeDetailContract.Presenter presenter;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_operate)
    ImageView ivOperate;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cute)
    ImageView ivCute;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    /**
     * Created lazily by showLoading and then reused; onDestroyView dismisses it and drops it.
     */
    private Dialog loadingDialog;
    /**
     * The last value passed to showDetail. It stays null until then and gates the avatar, confirm
     * and operate clicks.
     */
    private ChallengeDetail detail;

    /**
     * Stores the id in the arguments Bundle under the same "challengeId" key that onCreateView
     * reads, so the id is kept when the fragment is recreated.
     */
    public static ChallengeDetailFragment newInstance(String challengeId) {
        ChallengeDetailFragment fragment = new ChallengeDetailFragment();
        Bundle args = new Bundle();
        args.putString("challengeId", challengeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_detail, container, false);
        // Binding must come before any use of tvTitle, ivAction, swipeLayout or btConfirm below,
        // since those fields are null until bound.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        challengeId = arguments.getString("challengeId");
        // An empty id finishes the host activity and returns the bare view, so presenter stays
        // null in that case.
        if (TextUtils.isEmpty(challengeId)){
            getActivity().finish();
        } else {
            setPresenter(new ChallengeDetailPresenter(this));
            initViews();
            setTitle(AppUtils.getString(R.string.challenge_info));
            // post runs the RefreshRunnable later on the UI thread rather than during view
            // creation.
            swipeLayout.post(new RefreshRunnable(this));
            swipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));
            // The confirm button starts hidden; showDetail decides whether it appears.
            btConfirm.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setTitle(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(ChallengeDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_avatar, R.id.bt_confirm,R.id.iv_operate,R.id.iv_action})
    public void onClick(View view) {
        // Back works at any time; the other three clicks are ignored until a detail has been
        // received.
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (detail != null) {
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    intent.putExtra("userId", detail.getOwner().getUid());
                    startActivity(intent);
                }
                break;
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.bt_confirm:
                if (detail != null) {
                    // A user who is not logged in is sent to the login screen. Otherwise the
                    // challenge owner cancels and anyone else accepts. For example, a current uid
                    // "u1" with owner uid "u1" calls cancelChallenge(challengeId).
                    if (!LSJApplication.isLoggedIn()) {
                        startActivity(new Intent(getContext(), UserLoginActivity.class));
                    } else {
                        String currentUid = LSJApplication.getUid();
                        if (currentUid.equals(detail.getOwner().getUid())){
                            presenter.cancelChallenge(challengeId);
                        } else {
                            presenter.acceptChallenge(challengeId);
                        }
                    }
                }
                break;
            case R.id.iv_operate:
                if (detail != null) {
                    Intent intent = new Intent(getContext(), MatchDetailActivity.class);
                    intent.putExtra("matchId", detail.getMid());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner as well as the dialog, so one call ends whichever indicator is
        // showing.
        swipeLayout.setRefreshing(false);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving this view. Nulling it makes the next
        // showLoading create a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showDetail(ChallengeDetail detail) {
        // The detail is stored before the null check, so a null detail clears the cached value and
        // disables the gated clicks while leaving the views unchanged.
        this.detail = detail;
        if (detail != null) {
            ImageLoaderConfig.loadImage(ivAvatar, detail.getOwner().getAvatarImg(), true);
            tvNickname.setText(detail.getOwner().getUname());
            // Currency "mmb" uses the challenge_amount_2 format and shows ivCute; any other
            // currency uses the rmb format and hides it. In both cases the amount is inserted as
            // String.valueOf(money).
            if (detail.getCurrency().equals("mmb")) {
                tvAmount.setText(AppUtils.getString(R.string.challenge_amount_2, String.valueOf(detail.getMoney())));
                ivCute.setVisibility(View.VISIBLE);
            } else {
                tvAmount.setText(AppUtils.getString(R.string.challenge_rmb_amount_2, String.valueOf(detail.getMoney())));
                ivCute.setVisibility(View.GONE);
            }
            // Each challenge record becomes one line, joined by newlines; an empty list gives
            // empty text.
            tvDesc.setText(TextUtils.join("\n", detail.getChallengeRecords()));
            // The button appears only for an open challenge, meaning not over and with state
            // "free". The owner sees the cancel style and everyone else the fight style, which
            // matches the branch onClick takes for the same user.
            if (!detail.isIsOver() && detail.getState().equals("free")) {
                btConfirm.setVisibility(View.VISIBLE);
                if (LSJApplication.getUid().equals(detail.getOwner().getUid())){
                    btConfirm.setBackgroundResource(R.drawable.shape_yellow_solid);
                    btConfirm.setText(R.string.challenge_cancel);
                } else {
                    btConfirm.setBackgroundResource(R.drawable.shape_soft_black_solid);
                    btConfirm.setText(R.string.challenge_fight);
                }
            } else {
                btConfirm.setVisibility(View.GONE);
            }
            // The operate icon leads to match detail, so it is shown only when the challenge
            // carries a non-empty match id.
            ivOperate.setVisibility(TextUtils.isEmpty(detail.getMid()) ? View.GONE : View.VISIBLE);
        }

    }

}
