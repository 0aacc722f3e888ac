/*
 * Shows the current user's avatar, masked email and masked phone, and turns clicks into presenter
 * calls. The activity must call setPresenter before logout or avatar clicks arrive, because
 * onClick uses the field with no null check. The presenter and its subscribers drive progress,
 * toasts, the avatar image and logout completion through the view interface. The avatar picker is
 * created on the first tap and reused afterwards, and its confirm listener hands the chosen index
 * back to the presenter.
 */
package com.velvavan.lsj.mine.accountdetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.PickAvatarDialog;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

public class AccountDetailFragment
        extends BaseFragment
        implements AccountDetailView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    private ProgressDialog progressDialog;

    /**
     * Created on the first avatar tap and reused, so it starts from the avatar index read at that
     * first tap. The confirm listener reads it, and it is dismissed after a successful change.
     */
    PickAvatarDialog avatarDialog;

    /**
     * Set by the hosting activity after creation, and package-visible so the dialog listener can
     * call changeAvatar.
     */
    AccountDetailActions presenter;

    public static AccountDetailFragment newInstance() {
        return new AccountDetailFragment();
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account_detail, container, false /* attachToRoot */);

        // Binding must come before setTitle and initViews, since both write to bound view fields.
        ButterKnife.bind(this, root);

        setTitle(AppUtils.getString(R.string.person_info));

        initViews();

        // With no current user the hosting activity is finished, and the inflated view is still
        // returned but left unfilled.
        User user = LSJApplication.getCurrentUser();
        if (user == null) {
            getActivity().finish();
        } else {
            ivAvatar.setImageResource(CommonUtils.getAvatarResId(user.getAvatarIndex()));
            // Email and phone pass through masking helpers before display instead of being shown
            // raw.
            tvEmail.setText(CommonUtils.maskEmail(user.getEmail()));
            tvPhone.setText(CommonUtils.maskPhone(user.getTelephone()));
        }
        return root;
    }

    public void setPresenter(AccountDetailActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused on later calls. hideProgress does nothing before
        // the first show, because the field is still null.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed and cleared here, so the dialog does not outlive the view hierarchy it was
        // shown over, and a later showProgress builds a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setAvatarImage(int image) {
        ivAvatar.setImageResource(image);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissAvatarDialog() {
        if (avatarDialog != null) {
            avatarDialog.dismiss();
        }
    }

    @Override
    public void onLogoutSuccess() {
        // Sends a local "login_state_change" broadcast so receivers registered for that action can
        // react, then closes this screen.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("login_state_change"));
        getActivity().finish();
    }

    /**
     * One handler for the three bound views. The binding library's listeners pass in the tapped
     * view, and its id picks the action.
     */
    @OnClick({R.id.iv_action, R.id.bt_logout, R.id.fl_container})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.bt_logout:
                presenter.logout();
                break;
            case R.id.fl_container:
                // On the first tap a missing current user ends the case without creating or
                // showing the dialog. Later taps show the existing dialog.
                if (avatarDialog == null) {
                    User user = LSJApplication.getCurrentUser();
                    if (user == null) {
                        break;
                    }
                    avatarDialog = new PickAvatarDialog(getContext(), user.getAvatarIndex());
                    avatarDialog.setConfirmListener(new AvatarPickDialogListener(this));
                }
                avatarDialog.show();
                break;
            default:
                break;
        }
    }
}
