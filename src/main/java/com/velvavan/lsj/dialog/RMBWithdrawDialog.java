/*
 * Asks for a withdrawal amount, with the hint text being the withdraw-hint string formatted with
 * the caller's hint value. Close dismisses, and confirm validates the amount before the callback
 * set here receives it.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

public class RMBWithdrawDialog extends AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    RMBWithdrawCallback callback;

    public RMBWithdrawDialog(Context context, String hint) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_alipay_withdraw);

        // Must follow setContentView so the three views exist, because they are used immediately
        // below.
        ButterKnife.bind(this);
        ivClose.setOnClickListener(new RMBWithdrawCloseListener(this));
        etInput.setHint(AppUtils.getString(R.string.alipay_withdraw_hint, hint));
        btConfirm.setOnClickListener(new RMBWithdrawConfirmListener(this));
    }

    public void setCallback(RMBWithdrawCallback callback) {
        this.callback = callback;
    }
}
