package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

/**
 * Fills all nine view fields of the dialog directly, so they must stay non-private and in this
 * package.
 */
public class CreateChallengeDialog$$ViewBinder<T extends CreateChallengeDialog> implements butterknife.a.h<T> {
    @Override
    public Unbinder a(butterknife.a.c_2 finder, T target, Object source) {
        return new CreateChallengeDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends CreateChallengeDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.a.c_2 finder, Object source) {
            this.target = target;
            target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            // tv_amount0 to tv_amount5 fill the six buttons, which the dialog puts into its amount
            // list in this order at indices 0 to 5.
            target.tvAmount0 = finder.a(source, R.id.tv_amount0, "field 'tvAmount0'", RadioButton.class);
            target.tvAmount1 = finder.a(source, R.id.tv_amount1, "field 'tvAmount1'", RadioButton.class);
            target.tvAmount2 = finder.a(source, R.id.tv_amount2, "field 'tvAmount2'", RadioButton.class);
            target.tvAmount3 = finder.a(source, R.id.tv_amount3, "field 'tvAmount3'", RadioButton.class);
            target.tvAmount4 = finder.a(source, R.id.tv_amount4, "field 'tvAmount4'", RadioButton.class);
            target.tvAmount5 = finder.a(source, R.id.tv_amount5, "field 'tvAmount5'", RadioButton.class);
            // tv_amount has no digit and is the summary text, not a seventh button.
            target.tvAmount = finder.a(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.btConfirm = finder.a(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        }
    }
}
