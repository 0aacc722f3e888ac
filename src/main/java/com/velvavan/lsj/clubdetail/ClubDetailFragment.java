/*
 * Shows one club's details: a header with name, type icon, logo and description, an action button
 * whose label and behaviour depend on the user's level and application state, and four tab pages.
 * onCreateView binds the views, asks the presenter to load the club, builds the pager and
 * registers for login broadcasts. The presenter answers through the ClubDetailView callbacks, and
 * showClubInfo stores the club so later clicks can branch on it. A presenter must be set with
 * setPresenter before the view is created, and onDestroyView releases the receiver and the loading
 * dialog.
 */
package com.velvavan.lsj.clubdetail;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.club.ClubType;
import com.velvavan.lsj.clubdetail.clubapply.ClubApplyFragment;
import com.velvavan.lsj.clubdetail.clubmatch.ClubMatchFragment;
import com.velvavan.lsj.clubdetail.clubmember.ClubMemberFragment;
import com.velvavan.lsj.clubdetail.clubstat.ClubStatFragment;
import com.velvavan.lsj.dialog.InputClubDescriptionDialog;
import com.velvavan.lsj.dialog.JoinClubDialog;
import com.velvavan.lsj.model2.Label;
import com.velvavan.lsj.leancloud.ChatActivity;
import com.velvavan.lsj.model.ClubInfo;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.widget.DividerFrameLayout;
import com.velvavan.lsj.widget.ImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ClubDetailFragment extends BaseFragment
        implements ClubDetailView{

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_score)
    TextView tvUserScore;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.fl_user_info)
    DividerFrameLayout flUserInfo;
    @BindView(R.id.iv_club_avatar)
    ImageView ivClubAvatar;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.iv_club_type)
    ImageView ivClubType;
    @BindView(R.id.bt_club)
    TextView btClub;
    @BindView(R.id.tv_club_description)
    TextView tvClubDescription;
    @BindView(R.id.fl_club_info)
    DividerFrameLayout flClubInfo;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindDimen(R.dimen.dimen_60)
    int mAvatarSize;
    /**
     * Passed together with the logo view to ImageViewTarget when the club logo is displayed.
     */
    @BindDimen(R.dimen.dimen_5)
    int mAvatarRadius;

    /**
     * Set from outside through setPresenter. It is package-visible so the dialog listeners and the
     * login receiver in this package can call it directly.
     */
    ClubDetailPresenter presenter;
    /**
     * Holds the four child fragments in tab order. showClubInfo forwards club data only to
     * pages.get(0), and only when that page is a ClubStatFragment.
     */
    private List<android.support.v4.app.Fragment> pages;
    /**
     * Created lazily by showLoading and then reused. It is cleared in onDestroyView so a later
     * view builds a new one.
     */
    private Dialog loadingDialog;
    private BroadcastReceiver loginReceiver;
    /**
     * Last club received from the presenter, or null before the first load. onClick reads it to
     * choose what the action button does.
     */
    private ClubInfo clubInfo;
    /**
     * Created on the first join attempt and then reused. JoinClubConfirmListener reads its input
     * text, and onApplySubmitted dismisses it.
     */
    JoinClubDialog joinDialog;
    /**
     * Read from the arguments in onCreateView. The listeners and the receiver use it for every
     * request.
     */
    String clubId;

    /**
     * Stores the club id in the arguments bundle so it survives fragment recreation. onCreateView
     * reads it back under the same key.
     */
    public static ClubDetailFragment newInstance(String clubId) {
        Bundle args = new Bundle();
        args.putString("clubId", clubId);
        ClubDetailFragment fragment = new ClubDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_detail, container, false);
        ButterKnife.bind(this, view);
        clubId = getArguments().getString("clubId");
        // A null or empty id means nothing can be loaded, so the hosting activity is closed and no
        // views are initialised.
        if(TextUtils.isEmpty(clubId)) {
            getActivity().finish();
        } else {
            initViews();
            // The presenter must already be set; if it is null, this call throws a
            // NullPointerException.
            presenter.loadClubInfo(clubId);

            tabs.addTab(tabs.newTab());
            tabs.addTab(tabs.newTab());
            tabs.addTab(tabs.newTab());
            tabs.addTab(tabs.newTab());

            // The adapter matches titles to pages by index, so this list and pages must keep the
            // same length and order.
            ArrayList<String> titles = new ArrayList<>();
            titles.add(AppUtils.getString(R.string.club_info));
            titles.add(AppUtils.getString(R.string.member_info));
            titles.add(AppUtils.getString(R.string.apply_info));
            titles.add(AppUtils.getString(R.string.game_record));

            pages = new ArrayList<>();
            // Only the stats page is created without the club id; it receives club data later
            // through showClubInfo.
            ClubStatFragment clubStatFragment = ClubStatFragment.newInstance();
            pages.add(clubStatFragment);
            ClubMemberFragment clubMemberFragment = ClubMemberFragment.newInstance(clubId);
            pages.add(clubMemberFragment);
            ClubApplyFragment clubApplyFragment = ClubApplyFragment.newInstance(clubId);
            pages.add(clubApplyFragment);
            ClubMatchFragment clubMatchFragment = ClubMatchFragment.newInstance(clubId);
            pages.add(clubMatchFragment);

            ClubDetailPagerAdapter adapter = new ClubDetailPagerAdapter(
                    this,
                    getChildFragmentManager(),
                    pages,
                    titles
            );

            viewPager.setAdapter(adapter);
            // With four pages the limit is 3, so every page stays alive once created instead of
            // being destroyed when the user moves away from it.
            viewPager.setOffscreenPageLimit(pages.size() - 1);
            // Links the tabs and the pager, so swiping and tab selection stay in sync and the tab
            // labels come from the adapter's page titles.
            tabs.setupWithViewPager(viewPager);

            //register for login state changes
            loginReceiver = new LoginStateReceiver(this);
            // Registered only on this branch and unregistered in onDestroyView(), before the superclass
            // teardown.
            android.support.v4.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                    loginReceiver,
                    new IntentFilter("login_state_change")
            );
        }
        return view;
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused on later calls until onDestroyView clears
        // it.
        if(null == loadingDialog) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    public void setPresenter(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showClubInfo(ClubInfo clubInfo) {
        // The club is stored even when it is null. In that case bt_club clicks are ignored and the
        // chat title becomes empty.
        this.clubInfo = clubInfo;
        if(null != clubInfo) {
            setTitle(clubInfo.getName());
            tvClubName.setText(clubInfo.getName());
            ivClubType.setImageResource(ClubType.getIconRes(clubInfo.getType(), false));
            tvClubDescription.setText(clubInfo.getIntroduction());
            ImageLoader.getInstance().displayImage(clubInfo.getLogo(), new ImageViewTarget(ivClubAvatar, mAvatarRadius), ImageLoaderConfig.getDisplayOptions());
            // The edit icon is shown only when my level is exactly the string "10". Any other
            // value, including null, hides it.
            if("10".equals(clubInfo.getMyLevel())) {
                ivEdit.setVisibility(View.VISIBLE);
            } else {
                ivEdit.setVisibility(View.GONE);
            }

            // Sets the button state, mirroring the branches in onClick. An empty level with state
            // "applying" gives cancel apply, and an empty level otherwise gives join. Level "10"
            // gives create match, and any other level gives exit club. For example, level "" with
            // state "applying" shows the yellow outlined cancel button.
            if(TextUtils.isEmpty(clubInfo.getMyLevel())) {
                if("applying".equals(clubInfo.getMyState())) {
                    btClub.setBackgroundResource(R.drawable.shape_yellow_stroke);
                    btClub.setText(R.string.cancel_apply);
                    btClub.setTextColor(AppUtils.getColor(R.color.yellow));
                } else {
                    btClub.setBackgroundResource(R.drawable.shape_yellow_solid);
                    btClub.setText(R.string.join_club);
                    btClub.setTextColor(AppUtils.getColor(R.color.white));
                }
            } else {
                if("10".equals(clubInfo.getMyLevel())) {
                    btClub.setBackgroundResource(R.drawable.shape_soft_black_solid);
                    btClub.setText(R.string.create_match);
                    btClub.setTextColor(AppUtils.getColor(R.color.white));
                } else {
                    btClub.setBackgroundResource(R.drawable.shape_soft_black_stroke);
                    btClub.setTextColor(AppUtils.getColor(R.color.soft_black));
                    btClub.setText(R.string.exit_club);
                }
            }

            android.support.v4.app.Fragment fragment;
            // Relies on pages having been built in onCreateView; only a stats page at index 0
            // receives the club data.
            fragment = pages.get(0);
            if(fragment instanceof ClubStatFragment) {
                ((ClubStatFragment) fragment).showClubInfo(clubInfo);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran, since the dialog is only created there.
        if(null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void setTitle(String title) {
        // Writes to the bound tv_title view; showClubInfo passes the club name here.
        tvTitle.setText(title);
    }

    @Override
    public void showClubDescription(String content) {
        tvClubDescription.setText(content);
    }

    @Override
    public void onApplySubmitted() {
        // The join dialog stays open while the request runs and is closed only here, once the
        // application has been submitted. An "apply" Label is then posted on the default EventBus
        // for any subscribers.
        if(null != joinDialog) {
            joinDialog.dismiss();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new Label("apply"));
    }

    @Override
    public void onClubExited() {
        // Posts an "exit" Label on the default EventBus; the screen itself is not refreshed here.
        org.greenrobot.eventbus.EventBus.getDefault().post(new Label("exit"));
    }

    @Override
    public void onApplyCancelled() {
        // Posts an "apply_cancel" Label on the default EventBus; the button keeps its old state
        // until club info is loaded again.
        org.greenrobot.eventbus.EventBus.getDefault().post(new Label("apply_cancel"));
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in onCreateView. The dialog is then dismissed and
        // dropped so it is not left showing after the view is gone.
        android.support.v4.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginReceiver);
        if(null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.iv_edit, R.id.bt_club, R.id.iv_chat, R.id.iv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // Opens the description editor prefilled with the current introduction.
                // ClubDescriptionSubmitListener saves the new text and closes the dialog.
                InputClubDescriptionDialog inputDialog = new InputClubDescriptionDialog(getContext(), clubInfo.getIntroduction());
                inputDialog.setCallback(new ClubDescriptionSubmitListener(this, inputDialog));
                inputDialog.show();
                break;
            case R.id.bt_club:
                // The click is ignored until club info has been loaded.
                if(null != clubInfo) {
                    if(TextUtils.isEmpty(clubInfo.getMyLevel())) {
                        // Joining or cancelling needs a logged-in user; otherwise the login screen
                        // opens. A login broadcast later makes LoginStateReceiver reload the club.
                        if(LSJApplication.isLoggedIn()) {
                            if("applying".equals(clubInfo.getMyState())) {
                                presenter.cancelApply(clubId);
                            } else {
                                // The dialog and its confirm listener are made only once; later
                                // clicks show the same instance again.
                                if(null == joinDialog) {
                                    joinDialog = new JoinClubDialog(getContext());
                                    joinDialog.setConfirmListener(new JoinClubConfirmListener(this));
                                }
                                joinDialog.show();
                            }
                        } else {
                            startActivity(new Intent(getContext(), UserLoginActivity.class));
                        }
                    } else {
                        // At level "10" the button only shows an informational dialog with a
                        // single dismiss button.
                        if("10".equals(clubInfo.getMyLevel())) {
                            new android.support.v7.app.AlertDialog.Builder(getContext())
                                    .setMessage(R.string.create_match_need_goto_web)
                                    .setPositiveButton(R.string.i_know, new DismissClickListener(this))
                                    .create()
                                    .show();
                        } else {
                            // At any other level, leaving the club needs confirmation; only the
                            // positive button sends the exit request.
                            new android.support.v7.app.AlertDialog.Builder(getContext())
                                    .setMessage(R.string.are_you_sure_exit_club)
                                    .setPositiveButton(R.string.confirm, new ConfirmExitClickListener(this))
                                    .setNegativeButton(R.string.cancel, new CancelExitClickListener(this))
                                    .create()
                                    .show();
                        }
                    }
                }
                break;
            case R.id.iv_chat:
                // Chat also requires login. The club id is passed as the chat id with type
                // "clubId", and the title falls back to empty when no club is loaded yet.
                if(LSJApplication.isLoggedIn()) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("chatId", clubId);
                    intent.putExtra("chatType", "clubId");
                    intent.putExtra("title", clubInfo == null ? "" : clubInfo.getName());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }
                break;
            case R.id.iv_action:
                navigateBack();
                break;
        }
    }
}
