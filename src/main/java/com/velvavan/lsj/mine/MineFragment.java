/*
 * Shows the account page: profile, RMB and MMB balances, Alipay binding, sign-in state, a club
 * panel and rows for game id and records. onCreateView binds views, resets per-view state, draws
 * the user held by LSJApplication, asks the presenter for club data and registers for login
 * broadcasts and EventBus club events. Taps are routed by view id to the login or detail screens,
 * to the withdraw, exchange and Alipay dialogs, or to presenter requests, and the presenter
 * answers through the ClubListView callbacks. Broadcast and EventBus registration last until
 * onDestroy, outliving any single view.
 */
package com.velvavan.lsj.mine;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.AddAlipayDialog;
import com.velvavan.lsj.dialog.MMBExchangeDialog;
import com.velvavan.lsj.dialog.RMBWithdrawDialog;
import com.velvavan.lsj.mine.accountdetail.AccountDetailActivity;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.model2.Label;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements ClubListView {
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.tv_uid) TextView tvUid;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_alipay) TextView tvAlipay;
    @BindView(R.id.tv_rmb_amount) TextView tvRmbAmount;
    @BindView(R.id.tv_mmb_amount) TextView tvMmbAmount;
    @BindView(R.id.iv_sign) ImageView ivSign;
    @BindView(R.id.tv_sign) TextView tvSign;
    @BindView(R.id.iv_modify) ImageView ivModify;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.bt_rmb_withdraw) Button btRmbWithdraw;
    @BindView(R.id.bt_mmb_withdraw) Button btMmbWithdraw;

    @BindView(R.id.fl_user_login) RelativeLayout flUserLogin;
    @BindView(R.id.fl_user_no_login) FrameLayout flUserNoLogin;
    @BindView(R.id.fl_sign) FrameLayout flSign;

    @BindView(R.id.fl_club) DividerFrameLayout flClub;
    @BindView(R.id.game_id) DividerFrameLayout gameId;
    @BindView(R.id.tournament_record) DividerFrameLayout tournamentRecord;
    @BindView(R.id.withdraw_record) DividerFrameLayout withdrawRecord;

    /**
     * Set only through setPresenter. onCreateView, the click handler, onResume and the club event
     * all call it, so it must be set before the view is created.
     */
    AccountView presenter;

    /**
     * Rebuilt in each onCreateView around flClub with this fragment, so it wraps the current
     * view's panel.
     */
    MineClubPanel clubList;

    /**
     * Built on the first showLoading and reused; nulled in onDestroyView so the next view gets one
     * for the current activity.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced by a new dialog on every withdraw tap; kept so onWithdrawSuccess can dismiss it.
     */
    private RMBWithdrawDialog rmbWithdrawDialog;
    private MMBExchangeDialog mmbExchangeDialog;
    /**
     * Unlike the other two dialogs, created once and reused on later Alipay taps.
     */
    AddAlipayDialog alipayDialog;

    /**
     * Both lists stay null until showClubs delivers them, and they are reset to null with each new
     * view.
     */
    List<Club> clubs = null;
    List<Club> pendingClubs = null;

    /**
     * Filled by setCreateClubState; reset to false and empty in onCreateView.
     */
    boolean alipayVerified = false;
    String alipayAccount = "";

    /**
     * Registered in onCreateView, after unregistering any receiver left by a previous view, and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver loginReceiver;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, v);
        // The fragment object can outlive its view, so state from an earlier view is cleared
        // before the new one is filled.
        clubs = null;
        pendingClubs = null;
        alipayVerified = false;
        alipayAccount = "";
        // Must follow ButterKnife.bind, since flClub is null until then.
        clubList = new MineClubPanel(this, flClub);
        setTitle(AppUtils.getString(R.string.mine));
        // Local user data is drawn first. The presenter call then fetches club info from the
        // server; fresh user info follows on every resume.
        refreshData();
        clubList.refreshClubList();
        // The false argument has no effect in MineUserPresenter.
        presenter.setWithdrawEnabled(false);

        // Unregistering a receiver left by an earlier view keeps a single live receiver, so a
        // login change is not handled twice.
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        }
        loginReceiver = new MineDataReceiver(this);
        LocalBroadcastManager.getInstance(getActivity())
            .registerReceiver(loginReceiver, new IntentFilter("login_state_change"));

        ((TextView)gameId.findViewById(R.id.tv_key)).setText(R.string.game_id);
        ((TextView)tournamentRecord.findViewById(R.id.tv_key)).setText(R.string.tournament_record);
        ((TextView)withdrawRecord.findViewById(R.id.tv_key)).setText(R.string.withdraw_record);

        // Each row gets its own listener holding this fragment; the labels above are looked up
        // inside each row because all three rows have a tv_key view.
        gameId.setOnClickListener(new GameIdClickListener(this));

        tournamentRecord.setOnClickListener(new TournamentRecordClickListener(this));

        withdrawRecord.setOnClickListener(new WithdrawClickListener(this));

        // EventBus throws when a subscriber registers twice, and the fragment stays registered
        // across view recreations until onDestroy, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return v;
    }

    @Override public void refreshData() {
        // Draws only locally held data; no request is made here.
        if (LSJApplication.isLoggedIn()) {
            flUserLogin.setVisibility(View.VISIBLE);
            flUserNoLogin.setVisibility(View.GONE);

            tvUid.setText(AppUtils.getString(R.string.uid_is, LSJApplication.getUid()));

            User currentUser = LSJApplication.getCurrentUser();
            tvNickname.setText(currentUser.getUname());
            tvEmail.setText(AppUtils.getString(R.string.email_is,
                CommonUtils.maskEmail(currentUser.getEmail())));
            tvPhone.setText(AppUtils.getString(R.string.phone_is,
                CommonUtils.maskPhone(currentUser.getTelephone())));
            ivAvatar.setImageResource(CommonUtils.getAvatarResId(currentUser.getAvatarIndex()));

            // Each button is enabled only for a positive balance; for example, an RMB balance of 0
            // leaves RMB withdrawal disabled.
            btRmbWithdraw.setEnabled(currentUser.getRmb() > 0);
            btMmbWithdraw.setEnabled(currentUser.getMmb() > 0);

            tvRmbAmount.setText(AppUtils.getString(R.string.money_num,
                String.valueOf(currentUser.getRmb())));
            tvMmbAmount.setText(String.valueOf(currentUser.getMmb()));

            String alipayAccountName = currentUser.getAlipayAccountName();

            // A bound account shows its name with the edit icon; an empty or null name shows the
            // placeholder text with the arrow instead.
            if (!TextUtils.isEmpty(alipayAccountName)) {
                ivArrow.setVisibility(View.GONE);
                tvAlipay.setText(alipayAccountName);
                ivModify.setVisibility(View.VISIBLE);
            } else {
                ivModify.setVisibility(View.GONE);
                tvAlipay.setText(R.string.no_alipay_account);
                ivArrow.setVisibility(View.VISIBLE);
            }

            // The same isIsSign flag decides in onClick whether a sign-in request is sent.
            boolean sign = currentUser.isIsSign();
            if (sign) {
                ivSign.setImageResource(R.drawable.ic_signed);
                tvSign.setText(R.string.checked_in);
            } else {
                ivSign.setImageResource(R.drawable.ic_sign);
                tvSign.setText(R.string.check_in);
            }
        } else {
            // Logged out: the amounts read 0, both buttons are disabled and the icons reset, while
            // the hidden logged-in block keeps its old text.
            flUserLogin.setVisibility(View.GONE);
            flUserNoLogin.setVisibility(View.VISIBLE);
            tvRmbAmount.setText(AppUtils.getString(R.string.money_num, "0"));
            tvMmbAmount.setText("0");
            btMmbWithdraw.setEnabled(false);
            btRmbWithdraw.setEnabled(false);
            tvAlipay.setText("");
            ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            ivSign.setImageResource(R.drawable.ic_sign);
            tvSign.setText(R.string.check_in);
        }
    }

    public void setPresenter(AccountView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showClubs(List<Club> pendingClubs, List<Club> clubs) {
        // The lists are stored on the fragment before the panel, which was built with this
        // fragment, is asked to redraw.
        this.pendingClubs = pendingClubs;
        this.clubs = clubs;
        clubList.refreshClubList();
    }

    @Override public void setCreateClubState(boolean verified, String alipayAccount) {
        this.alipayVerified = verified;
        this.alipayAccount = alipayAccount;
    }

    @Override public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override public void onDestroyView() {
        // Dismissed before the view goes so the dialog does not outlive its window; nulling makes
        // showLoading build a fresh one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override public void onWithdrawSuccess() {
        // Closes the withdraw dialog, then calls hideDialog, which in MineUserPresenter requests
        // the user info again.
        if (rmbWithdrawDialog != null) {
            rmbWithdrawDialog.dismiss();
        }
        presenter.hideDialog();
    }

    @Override public void onExchangeSuccess() {
        // Same sequence for the MMB exchange dialog.
        if (mmbExchangeDialog != null) {
            mmbExchangeDialog.dismiss();
        }
        presenter.hideDialog();
    }

    final void showLoginTip() {
        Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_SHORT).show();
    }

    @OnClick({
        R.id.fl_sign, R.id.fl_user_no_login, R.id.fl_user_login,
        R.id.bt_rmb_withdraw, R.id.bt_mmb_withdraw, R.id.fl_alipay,
    }) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_sign:
                // A logged-in user who has already signed in gets no request; the presenter's
                // showLoading sends the sign-in call.
                if (LSJApplication.isLoggedIn()) {
                    if (!LSJApplication.getCurrentUser().isIsSign()) {
                        presenter.showLoading();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fl_user_no_login:
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.fl_user_login:
                Intent detail = new Intent(getActivity(), AccountDetailActivity.class);
                startActivity(detail);
                break;
            case R.id.bt_rmb_withdraw:
                // A tap while logged out does nothing here; refreshData also disables these
                // buttons in that state.
                if (!LSJApplication.isLoggedIn()) {
                    break;
                }
                // A new dialog is made on every tap, seeded with the current RMB balance as text;
                // MineTextConfirmListener gets this fragment for the confirm step.
                rmbWithdrawDialog = new RMBWithdrawDialog(getActivity(),
                    String.valueOf(LSJApplication.getCurrentUser().getRmb()));
                rmbWithdrawDialog.setCallback(new MineTextConfirmListener(this));
                rmbWithdrawDialog.show();
                break;
            case R.id.bt_mmb_withdraw:
                if (!LSJApplication.isLoggedIn()) {
                    break;
                }
                // The MMB dialog takes the balance as a number rather than as a string.
                mmbExchangeDialog = new MMBExchangeDialog(getActivity(),
                    LSJApplication.getCurrentUser().getMmb());
                mmbExchangeDialog.setCallback(new MineTextSubmitListener(this));
                mmbExchangeDialog.show();
                break;
            case R.id.fl_alipay:
                if (!LSJApplication.isLoggedIn()) {
                    showLoginTip();
                    break;
                }
                // The listener is attached only when the dialog is first built, so reusing the
                // dialog keeps a single listener.
                if (alipayDialog == null) {
                    alipayDialog = new AddAlipayDialog(getActivity());
                    alipayDialog.setConfirmListener(new AlipayBindConfirmListener(this));
                }
                alipayDialog.show();
                break;
            default:
                break;
        }
    }

    @Override protected void setTitle(String title) {
        // Needs the bound tvTitle, so onCreateView calls this only after binding.
        tvTitle.setText(title);
    }

    @Override public void onResume() {
        super.onResume();
        // In MineUserPresenter, hideDialog is the user-info request.
        presenter.hideDialog();
    }

    @Override public void onDestroy() {
        // Unregistered in onDestroy rather than onDestroyView, matching registration that survives
        // view recreation.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubEvent(Label label) {
        // The Label payload is not used; any such event just repeats the club info request.
        presenter.setWithdrawEnabled(false);
    }
}
