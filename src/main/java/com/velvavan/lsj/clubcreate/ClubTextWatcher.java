package com.velvavan.lsj.clubcreate;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Any edit of a form field rechecks whether Create may be enabled.
 */
class ClubTextWatcher implements TextWatcher {
  final CreateClubFragment fragment;

  ClubTextWatcher(CreateClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    fragment.updateCreateButton();
  }
}
