/*
 * Caps the nickname at a GBK length of 20 by reverting any edit that would go past it to the text
 * saved just before the change.
 */
package com.velvavan.lsj.userlogin.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvavan.lsj.util.CommonUtils;

class NicknameLengthWatcher implements TextWatcher {
  String previousText;

  final RegisterFragment fragment;

  NicknameLengthWatcher(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void afterTextChanged(Editable editable) {
    if (CommonUtils.getGbkLength(editable.toString()) > 20) {
      // Replacing the text fires this watcher again; that pass sees the restored text and stops if
      // it is within the cap.
      editable.replace(0, editable.length(), previousText);
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Snapshot taken before every change so afterTextChanged has a version to restore.
    previousText = s.toString();
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
