/*
 * Dialog for exchanging a typed amount against a given balance: the constructor binds the views,
 * shows 0 as the sum to pay and the balance as what is held, and attaches a text watcher and a
 * confirm listener, the latter given the balance. getExchangeAmount parses the input as an int.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

public class RMBExchangeDialog extends android.support.v7.app.AppCompatDialog {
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
    RMBExchangeDialog.ExchangeListener listener;

    public RMBExchangeDialog(Context context, int balance) {
        super(context, R.style.DialogStyle);
        this.setContentView(R.layout.dialog_rmb_exchange);
        ButterKnife.bind(this);
        this.ivClose.setOnClickListener(new RMBExchangeCloseListener(this));
        this.etInput.addTextChangedListener(new RMBExchangeInputWatcher(this));
        // Both labels are filled through string resources; the pay label starts at 0 before any
        // input is typed.
        this.tvNeedPay.setText(AppUtils.getString(R.string.need_pay_rmb, String.valueOf(0)));
        this.tvActualHave.setText(AppUtils.getString(R.string.actual_have_mmb, String.valueOf(balance)));
        this.btConfirm.setOnClickListener(new RMBExchangeConfirmListener(this, balance));
    }

    public void setExchangeListener(RMBExchangeDialog.ExchangeListener listener) {
        this.listener = listener;
    }

    // Returns 0 when the input is not a number
    final int getExchangeAmount() {
        int amount = 0;

        try {
            // Empty text also throws NumberFormatException here, so it gives 0 like "abc"; "-20"
            // would parse to -20.
            amount = Integer.parseInt(this.etInput.getText().toString());
        } catch (Exception e) {
            ;
        }

        return amount;
    }

    public interface ExchangeListener {
        void onExchange(long amount);
    }
}
