/*
 * Recomputes the confirm button's enabled state from all three current field values after each
 * edit it observes, so clearing any field disables confirm again.
 */
package com.velvavan.lsj.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velvavan.lsj.util.InputValidator;

class AddAlipayTextWatcher implements TextWatcher {

  final AddAlipayDialog dialog;

  AddAlipayTextWatcher(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  /**
   * Confirm is enabled once the account and name are filled and the code has 6 characters.
   */
  @Override public void afterTextChanged(Editable s) {
    // Reads the fields through the dialog's getters rather than from s, so one watcher can serve
    // every field.
    dialog.confirmButton.setEnabled(!TextUtils.isEmpty(dialog.getAccount())
        && !TextUtils.isEmpty(dialog.getName())
        && InputValidator.isSmsCodeValid(dialog.getCode()));
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
