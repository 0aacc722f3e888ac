/*
 * Assigns the three views of an RMBWithdrawDialog at construction and clears them on unbind.
 * findRequiredViewAsType fails at once if an id is missing or has a different view type. unbind
 * works only once: it drops its dialog reference, so a second call throws IllegalStateException.
 */
package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class RMBWithdrawDialogUnbinder<T extends RMBWithdrawDialog> implements Unbinder {
  protected T dialog;

  protected RMBWithdrawDialogUnbinder(T dialog, Finder finder, Object source) {
    this.dialog = dialog;

    dialog.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    dialog.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    dialog.btConfirm = finder.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    T dialog = this.dialog;
    if (dialog == null) throw new IllegalStateException("Bindings already cleared.");

    dialog.ivClose = null;
    dialog.etInput = null;
    dialog.btConfirm = null;

    this.dialog = null;
  }
}
