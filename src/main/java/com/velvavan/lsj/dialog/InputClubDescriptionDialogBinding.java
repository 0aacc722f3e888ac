package com.velvavan.lsj.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvavan.lsj.R;

public class InputClubDescriptionDialogBinding<T extends InputClubDescriptionDialog> implements Unbinder {
  protected T target;

  /**
   * Fills target's ivClose, etInput and btConfirm from source by view id.
   */
  protected InputClubDescriptionDialogBinding(T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    // These ids must exist in the layout behind source.
    target.ivClose = finder.a(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etInput = finder.a(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btConfirm = finder.a(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }
}
