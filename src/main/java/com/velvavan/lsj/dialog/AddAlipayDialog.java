/*
 * Collects an account, a name and an SMS verification code, and hands the real work to small
 * listener objects built with this dialog, which call back into its package-private fields and
 * methods. One text watcher instance watches all three inputs, and the confirm button starts
 * disabled. requestSmsCode runs a Geetest request through RxJava: the start action runs on the
 * main thread, the verify step on an io thread, and the result subscriber back on the main thread.
 * dismiss stops any running countdown before closing.
 */
package com.velvavan.lsj.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.R;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.util.AppUtils;

public class AddAlipayDialog extends AppCompatDialog {
    /**
     * Stored by setConfirmListener; this class never calls it, only keeps it for the listeners
     * that receive this dialog.
     */
    DialogInterface.OnClickListener confirmListener;
    EditText accountInput, nameInput, codeInput;
    TextView smsText;
    Button confirmButton;
    CountDownTimer countDownTimer;
    private ProgressDialog progressDialog;

    public AddAlipayDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_add_alipay);

        findViewById(R.id.iv_close).setOnClickListener(new GeetestDismissClickListener(this));

        accountInput = (EditText) findViewById(R.id.et_account);
        nameInput = (EditText) findViewById(R.id.et_name);
        codeInput = (EditText) findViewById(R.id.et_verify);
        smsText = (TextView) findViewById(R.id.tv_sms);
        confirmButton = (Button) findViewById(R.id.bt_confirm);

        AddAlipayTextWatcher inputWatcher = new AddAlipayTextWatcher(this);
        confirmButton.setOnClickListener(new GeetestConfirmClickListener(this));
        // Nothing in this class re-enables the button, so that is left to the listeners given this
        // dialog.
        confirmButton.setEnabled(false);

        codeInput.addTextChangedListener(inputWatcher);
        nameInput.addTextChangedListener(inputWatcher);
        accountInput.addTextChangedListener(inputWatcher);
        smsText.setOnClickListener(new GeetestRetryClickListener(this));
    }

    void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    final void requestSmsCode() {
        final Geetest geetest = new Geetest(AppUtils.getString(R.string.host) + "/api/user/startcaptcha", AppUtils.getString(R.string.host) + "/api/user/aliPaySendAuthCode");
        // In RxJava 1 the subscribeOn nearest the source (io) decides where just and map run,
        // while doOnSubscribe runs on the later mainThread scheduler.
        Observable.just(geetest).subscribeOn(Schedulers.io()).doOnSubscribe(new GeetestStartAction(this)).subscribeOn(AndroidSchedulers.mainThread()).map(new GeetestVerifyFunc(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeetestResponseSubscriber(this, geetest));
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    final void showProgress() {
        // Created once on first use and then reused, so repeated calls show the same progress
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    final void requestAuthInfo() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new SendCodeAction(this));
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public String getAccount() {
        return accountInput.getText().toString();
    }

    public String getName() {
        return nameInput.getText().toString();
    }

    public String getCode() {
        return codeInput.getText().toString();
    }

    @Override
    public void dismiss() {
        // Cancelling here stops further ticks after the dialog closes; nulling the field makes a
        // second dismiss skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }
}
