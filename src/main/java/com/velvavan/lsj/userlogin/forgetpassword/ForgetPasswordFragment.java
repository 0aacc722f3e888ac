/*
 * Forgot-password screen that collects a phone number, an SMS code and the new password twice. It
 * forwards clicks to a ForgetPasswordPresenter and carries out the calls that presenter makes back
 * on the view. Text watchers keep the confirm button disabled until the input passes the
 * InputValidator checks. The smsCountDown field is shared with SendSmsAction and
 * SmsCountDownTimer, which run the wait before another code can be requested. After a reset it
 * posts a Banner on the bus, which UserLoginEventHandler answers by returning to login.
 * setListener must be called before any click, because onClick calls the listener without a null
 * check.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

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
import com.velvavan.lsj.R;
import com.velvavan.lsj.model2.Banner;

public class ForgetPasswordFragment extends BaseFragment implements ForgetPasswordView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Created on the first showProgress call and dropped in onDestroyView, so a recreated view
     * gets a dialog tied to the current activity.
     */
    private ProgressDialog progressDialog;

    private ForgetPasswordPresenter listener;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // ButterKnife.bind must run first, because it fills the @BindView fields that the watchers
        // are attached to.
        ButterKnife.bind(this, view);
        // One watcher serves all four fields and checks the whole form again after any edit.
        FormTextWatcher formTextWatcher = new FormTextWatcher(this);
        etVerify.addTextChangedListener(formTextWatcher);
        etPassword.addTextChangedListener(formTextWatcher);
        etConfirmPassword.addTextChangedListener(formTextWatcher);
        etPhone.addTextChangedListener(formTextWatcher);
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        tvSms.setEnabled(false);
        // btConfirm is enabled only by FormTextWatcher, once every field passes validation.
        btConfirm.setEnabled(false);
        initViews();
        setTitle(getString(R.string.forget_password));
        return view;
    }

    @Override
    public String getPhone() {
        // Spaces are removed, so "123 4567" is returned as "1234567".
        return etPhone.getText().toString().replaceAll(" ", "");
    }

    public void setListener(ForgetPasswordPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void startCountdown() {
        // Moves to the main thread through a one-item Observable, because SendSmsAction creates
        // the CountDownTimer there and the timer runs its callbacks on the thread that created it.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendSmsAction(this));
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return etConfirmPassword.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return etVerify.getText().toString();
    }

    @Override
    public void onPasswordReset() {
        getBus().post(new Banner());
    }

    @Override
    public void showToast(String text) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * SendSmsAction creates this on first use and restarts it each time a code is sent.
     */
    CountDownTimer smsCountDown;

    @Override
    public void onDestroyView() {
        // Cancelling stops the timer from updating tvSms after the view is gone.
        if (smsCountDown != null) {
            smsCountDown.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.tv_sms, R.id.bt_confirm, R.id.iv_action})
    public void onClick(View view) {
        // The three clickable views reach this method through the listeners that
        // ForgetPasswordUnbinder attaches, and the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_sms:
                listener.onSendSms();
                break;
            case R.id.bt_confirm:
                listener.onConfirm();
                break;
            case R.id.iv_action:
                navigateBack();
                break;
            default:
                break;
        }
    }

}
