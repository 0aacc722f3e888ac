/*
 * Lets the user enter a quantity to exchange against a balance given at construction. The balance
 * text is set once, the cost line starts at "0" and a text watcher refreshes it on each edit, and
 * confirm validates the quantity before the callback set here is called.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

public class MMBExchangeDialog extends AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_actual_have)
    TextView tvActualHave;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    MMBExchangeCallback callback;
    private int amount;

    public MMBExchangeDialog(Context context, int amount) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_mmb_exchange);

        ButterKnife.bind(this);
        this.amount = amount;
        ivClose.setOnClickListener(new MMBExchangeCloseListener(this));
        etInput.addTextChangedListener(new MMBExchangeTextWatcher(this));
        tvActualHave.setText(AppUtils.getString(R.string.current_mmb_balance, String.valueOf(amount)));
        tvNeedPay.setText(AppUtils.getString(R.string.need_pay_mmb, "0"));
        // The confirm listener gets its own copy of the balance, so the private field is not read
        // again after construction.
        btConfirm.setOnClickListener(new MMBExchangeConfirmListener(this, amount));
    }

    public void setCallback(MMBExchangeCallback callback) {
        this.callback = callback;
    }
}
