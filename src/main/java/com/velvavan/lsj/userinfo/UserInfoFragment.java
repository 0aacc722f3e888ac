/*
 * Shows another user's profile: identity fields, the club tabs and a tournament-record row.
 * onCreateView binds the views, starts the presenter's load for the "userId" argument and builds
 * the ClubTabsController over the club section. The presenter then calls showLoading, showUserInfo
 * and hideLoading. showUserInfo stores the two club lists in fields the controller reads and asks
 * it to refresh. A presenter must be set through setPresenter before the view is created, and
 * onDestroyView detaches it.
 */
package com.velvavan.lsj.userinfo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.UserInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.List;

public class UserInfoFragment extends BaseFragment implements UserInfoView {

    /**
     * Stores the id in the arguments bundle; onCreateView reads it back under the same "userId"
     * key.
     */
    public static UserInfoFragment newInstance(String userId) {
        UserInfoFragment fragment = new UserInfoFragment();

        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.fl_email)
    FrameLayout flEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_uid)
    TextView tvUid;
    @BindView(R.id.fl_user_login)
    RelativeLayout flUserLogin;

    @BindView(R.id.tv_joined)
    TextView tvJoined;
    @BindView(R.id.v_joined_selected)
    View vJoinedSelected;
    @BindView(R.id.v_joined_unselected)
    View vJoinedUnselected;
    @BindView(R.id.fl_joined)
    FrameLayout flJoined;
    @BindView(R.id.tv_created)
    TextView tvCreated;
    @BindView(R.id.v_created_selected)
    View vCreatedSelected;
    @BindView(R.id.v_created_unselected)
    View vCreatedUnselected;
    @BindView(R.id.fl_created)
    FrameLayout flCreated;
    @BindView(R.id.club_container)
    LinearLayout clubContainer;
    @BindView(R.id.fl_club)
    DividerFrameLayout flClub;
    @BindView(R.id.tournament_record)
    DividerFrameLayout tournamentRecord;

    @BindView(R.id.tv_key)
    TextView tvKey;

    private UserInfoPresenter presenter;
    private ClubTabsController clubTabs;
    /**
     * Read directly by ClubTabsController; null until a response arrives, and null shows as the
     * empty tip.
     */
    List<UserInfo.JoinClubsBean> joinedClubs = null;
    List<UserInfo.JoinClubsBean> createdClubs = null;
    private Dialog progressDialog;

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);

        ButterKnife.bind(this, view);

        // Reset on each view creation so a rebuilt view does not show the previous lists before
        // new data loads.
        joinedClubs = null;
        createdClubs = null;

        initViews();

        setTitle(AppUtils.getString(R.string.user_info));

        // A missing argument is sent as an empty id.
        presenter.loadUserInfo(getArguments().getString("userId", ""));

        // Rooted at flClub, so the controller finds the tab views and the club container inside
        // the club section.
        clubTabs = new ClubTabsController(this, flClub);

        ((TextView) tournamentRecord.findViewById(R.id.tv_key))
                .setText(R.string.tournament_record);

        return view;
    }

    @Override
    public void showLoading() {
        // Created once and reused by later loads until onDestroyView drops it.
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(getActivity());
        }

        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching first clears the pending request, so a late answer does not reach views that
        // are being torn down.
        presenter.detach();
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that the next showLoading after a new view is created builds a new dialog
            // for the current activity.
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showUserInfo(UserInfo info) {
        tvUid.setText(AppUtils.getString(R.string.uid_is, info.getUid()));
        tvNickname.setText(info.getUname());
        // Email and phone are shown through CommonUtils' masking, not as received.
        tvEmail.setText(AppUtils.getString(R.string.email_is, CommonUtils.maskEmail(info.getEmail())));
        tvPhone.setText(AppUtils.getString(R.string.phone_is, CommonUtils.maskPhone(info.getTelephone())));

        ivAvatar.setImageResource(CommonUtils.getAvatarResId(info.getAvatarIndex()));

        tournamentRecord.setOnClickListener(new TournamentRecordClickListener(this, info));

        // Both lists are stored before the refresh, because refreshClubs reads these fields for
        // whichever tab is selected.
        joinedClubs = info.getJoinClubs();
        createdClubs = info.getClubCreatedByMe();

        clubTabs.refreshClubs();
    }

    public void setPresenter(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Takes no ids; the unbinder wires the action icon's click to this method.
     */
    @OnClick
    public void onClick() {
        navigateBack();
    }
}
