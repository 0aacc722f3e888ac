/*
 * Butter Knife binder for AddClubMoneyDialog: bind hands the target and view source to a
 * BindingUnbinder, whose constructor fills the close icon, input field and confirm button, and
 * whose unbind later clears them.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class AddClubMoneyDialog$$ViewBinder<T extends AddClubMoneyDialog> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new AddClubMoneyDialog$$ViewBinder.BindingUnbinder<>(target, finder, source);
    }

    protected static class BindingUnbinder<T extends AddClubMoneyDialog> implements Unbinder {
        protected T target;

        /**
         * Each lookup is a required one in Butter Knife, so a source lacking any of these ids
         * fails here instead of leaving a null field.
         */
        protected BindingUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;
            target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
            target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
            target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call lands here because target was set to null at the end of the
            // first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivClose = null;
            target.etInput = null;
            target.btConfirm = null;

            this.target = null;
        }
    }
}
