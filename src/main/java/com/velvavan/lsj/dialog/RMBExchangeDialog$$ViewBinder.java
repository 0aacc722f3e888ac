/*
 * Butter Knife binder for RMBExchangeDialog: the BindingUnbinder constructor fills the close icon,
 * amount input, need-pay and actual-have labels and confirm button on the target, and unbind sets
 * all five back to null.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class RMBExchangeDialog$$ViewBinder<T extends RMBExchangeDialog> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new RMBExchangeDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends RMBExchangeDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // These lookups are required, so the source must hold all five ids with matching view
            // types, or binding throws.
            this.target = target;
            target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
            target.tvNeedPay = finder.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
            target.tvActualHave = finder.findRequiredViewAsType(source, R.id.tv_actual_have, "field 'tvActualHave'", TextView.class);
            target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The first unbind ends with target set to null, so this check makes any second call
            // throw instead of touching a cleared dialog.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivClose = null;
            target.etInput = null;
            target.tvNeedPay = null;
            target.tvActualHave = null;
            target.btConfirm = null;

            this.target = null;
        }
    }
}
