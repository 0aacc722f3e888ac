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

import com.velvavan.lsj.R;
import com.velvavan.lsj.geetest.Geetest;

public class AddAlipayDialog extends AppCompatDialog {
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

        // One watcher instance is shared by the code, name and account inputs below.
        AddAlipayTextWatcher inputWatcher = new AddAlipayTextWatcher(this);
        confirmButton.setOnClickListener(new GeetestConfirmClickListener(this));
        // The confirm button starts disabled.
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
        // A fresh Geetest is built for every request and is also handed to the final subscriber.
        final Geetest geetest = new Geetest("http://www.gameapp.example/api/user/startcaptcha", "http://www.gameapp.example/api/user/aliPaySendAuthCode");
        c.j.a(geetest).b(c.g.a_2.a()).a(new GeetestStartAction(this)).b(c.a.b.a_2.a()).c(new GeetestVerifyFunc(this)).a(c.a.b.a_2.a()).b(new GeetestResponseSubscriber(this, geetest));
    }

    final void dismissProgress() {
        // Does nothing if showProgress was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    final void showProgress() {
        // Created once on first use and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.show();
    }

    final void requestAuthInfo() {
        c.j.a("").a(c.a.b.a_2.a()).a(new SendCodeAction(this));
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * These getters return the raw text, untrimmed and unvalidated.
     */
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
        // Cancels any running countdown so it cannot keep ticking after the dialog closes, then
        // clears the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }
}
