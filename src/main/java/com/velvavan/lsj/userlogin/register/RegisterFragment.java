/*
 * Registration screen that collects nickname, password, email, phone and an SMS verify code,
 * passing register and SMS requests to a RegisterPresenter set through setPresenter. onCreateView
 * binds the views and wires the watchers: one shared ConfirmButtonWatcher on all five fields,
 * PhoneFormatWatcher on the phone and NicknameLengthWatcher on the nickname, then disables confirm
 * and the SMS view. The presenter drives the screen back through RegisterView with the loading
 * dialog, toasts, the SMS countdown and home navigation by posting a Gift. countDownTimer is
 * shared with SmsCountdownAction and SmsCountdownTimer, and onDestroyView cancels it and dismisses
 * the dialog.
 */
package com.velvavan.lsj.userlogin.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.model2.Gift;

public class RegisterFragment extends BaseFragment implements RegisterView {

    @BindView(com.velvavan.lsj.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.velvavan.lsj.R.id.iv_action)
    ImageView ivAction;
    @BindView(com.velvavan.lsj.R.id.et_nickname)
    EditText etNickname;
    @BindView(com.velvavan.lsj.R.id.et_password)
    EditText etPassword;
    @BindView(com.velvavan.lsj.R.id.et_email)
    EditText etEmail;
    @BindView(com.velvavan.lsj.R.id.et_phone)
    EditText etPhone;
    @BindView(com.velvavan.lsj.R.id.tv_sms)
    TextView tvSms;
    @BindView(com.velvavan.lsj.R.id.et_verify)
    EditText etVerify;
    @BindView(com.velvavan.lsj.R.id.bt_confirm)
    Button btConfirm;

    /**
     * Must be set through setPresenter before tv_sms or bt_confirm is clicked, since onClick calls
     * it directly.
     */
    private RegisterPresenter presenter;
    private ProgressDialog mProgressDialog;
    /**
     * Package-private so SmsCountdownAction can create it on first use; that one instance is
     * restarted for every later countdown.
     */
    CountDownTimer countDownTimer;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velvavan.lsj.R.layout.fragment_register, container, false);

        ButterKnife.bind(this, view);

        setTitle(getString(com.velvavan.lsj.R.string.register));
        initViews();
        ConfirmButtonWatcher watcher = new ConfirmButtonWatcher(this);
        etNickname.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        etEmail.addTextChangedListener(watcher);
        etVerify.addTextChangedListener(watcher);
        etPhone.addTextChangedListener(watcher);
        // Spaces this watcher inserts are themselves edits, which run the confirm check above
        // again on the formatted text.
        etPhone.addTextChangedListener(new PhoneFormatWatcher(this));
        // A revert by the length cap is also an edit, so the confirm watcher re-evaluates against
        // the restored nickname.
        etNickname.addTextChangedListener(new NicknameLengthWatcher(this));
        btConfirm.setEnabled(false);
        // The SMS view stays disabled until PhoneFormatWatcher sees a valid phone number.
        tvSms.setEnabled(false);
        return view;
    }

    public void setPresenter(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
        }

        mProgressDialog.show();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void startSmsCountdown() {
        // observeOn moves the countdown start onto the main thread, where the timer is created and
        // started, even if the presenter calls this from another thread; the emitted value is only
        // a trigger.
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCountdownAction(this));
    }

    @Override
    public String getPhone() {
        // Removes the formatting spaces, e.g. "138 1234 5678" becomes "13812345678".
        return etPhone.getText().toString().replaceAll(" ", "");
    }

    @Override
    public String getNickname() {
        return etNickname.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return etVerify.getText().toString();
    }

    @Override
    public void navigateToHome() {
        // Home navigation is left to whatever receives the posted Gift.
        getPresenter().post(new Gift());
    }

    @Override
    public void showToast(String msg) {
        // TextUtils.isEmpty is true for null and empty, so neither shows a blank toast.
        if (!TextUtils.isEmpty(msg)) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            // Cancels a running countdown so its ticks stop touching views that are being torn
            // down.
            countDownTimer.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroyView();
    }

    @OnClick
    public void onClick() {
        navigateBack();
    }


    @OnClick
    public void onClick(View v) {
        // Only tv_sms and bt_confirm are handled; any other id falls to default.
        switch (v.getId()) {
            case com.velvavan.lsj.R.id.tv_sms:
                presenter.requestSmsCode();
                break;
            case com.velvavan.lsj.R.id.bt_confirm:
                presenter.register();
                break;
            default:
                break;
        }
    }

}
