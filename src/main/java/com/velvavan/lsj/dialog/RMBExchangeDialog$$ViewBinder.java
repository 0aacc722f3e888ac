package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills the five dialog view fields directly, so they must stay non-private and in this package.
 */
public class RMBExchangeDialog$$ViewBinder<T extends RMBExchangeDialog> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new RMBExchangeDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends RMBExchangeDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.a.c_2 finder, Object source) {
            this.target = target;
            target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.etInput = finder.a(source, R.id.et_input, "field 'etInput'", EditText.class);
            // tv_need_pay and tv_actual_have are the two text lines that the constructor fills
            // with the starting 0 and the balance.
            target.tvNeedPay = finder.a(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
            target.tvActualHave = finder.a(source, R.id.tv_actual_have, "field 'tvActualHave'", TextView.class);
            target.btConfirm = finder.a(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        }
    }
}
