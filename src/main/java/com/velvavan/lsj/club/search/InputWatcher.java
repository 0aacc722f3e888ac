package com.velvavan.lsj.club.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every change of the search text starts a new search with the whole text.
 */
class InputWatcher implements TextWatcher {
    final ClubSearchFragment fragment;

    InputWatcher(ClubSearchFragment fragment) {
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
        fragment.presenter.search(s.toString());
    }
}
