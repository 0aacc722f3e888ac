/*
 * Butter Knife binder for CreateChallengeDialog that fills nine view fields from the given source
 * and clears them again on unbind; bind only creates the BindingUnbinder, whose constructor does
 * all the lookups.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class CreateChallengeDialog$$ViewBinder<T extends CreateChallengeDialog> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new CreateChallengeDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends CreateChallengeDialog> implements Unbinder {
        protected T target;

        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // The target is stored first so unbind can later null the same fields; the six
            // tvAmount0 to tvAmount5 lookups are typed as RadioButton while tvAmount is a
            // TextView, and a view of another type makes the required lookup throw.
            this.target = target;
            target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.tvAmount0 = finder.findRequiredViewAsType(source, R.id.tv_amount0, "field 'tvAmount0'", RadioButton.class);
            target.tvAmount1 = finder.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", RadioButton.class);
            target.tvAmount2 = finder.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", RadioButton.class);
            target.tvAmount3 = finder.findRequiredViewAsType(source, R.id.tv_amount3, "field 'tvAmount3'", RadioButton.class);
            target.tvAmount4 = finder.findRequiredViewAsType(source, R.id.tv_amount4, "field 'tvAmount4'", RadioButton.class);
            target.tvAmount5 = finder.findRequiredViewAsType(source, R.id.tv_amount5, "field 'tvAmount5'", RadioButton.class);
            target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double unbind: the first call ends by setting target to null, so
            // any later call throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivClose = null;
            target.tvAmount0 = null;
            target.tvAmount1 = null;
            target.tvAmount2 = null;
            target.tvAmount3 = null;
            target.tvAmount4 = null;
            target.tvAmount5 = null;
            target.tvAmount = null;
            target.btConfirm = null;

            // Dropping the reference means this unbinder no longer holds the dialog once unbound.
            this.target = null;
        }
    }
}
