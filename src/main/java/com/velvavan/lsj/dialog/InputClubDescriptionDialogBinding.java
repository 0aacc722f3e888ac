/*
 * ButterKnife view binding for the club description dialog. The constructor finds the close icon,
 * input field and confirm button by id and stores them in the dialog's fields, and unbind sets all
 * three back to null.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class InputClubDescriptionDialogBinding<T extends InputClubDescriptionDialog> implements Unbinder {
  protected T target;

  protected InputClubDescriptionDialogBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.etInput = null;
    target.btConfirm = null;

    this.target = null;
  }
}
