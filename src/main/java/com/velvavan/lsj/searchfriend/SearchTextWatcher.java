/*
 * Sends the trimmed search box text to the fragment after every edit, so each keystroke that
 * leaves text starts a new search through the fragment's presenter.
 */
package com.velvavan.lsj.searchfriend;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Each edit searches for the typed name; an empty field shows the empty placeholder.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchFriendFragment fragment;

    SearchTextWatcher(SearchFriendFragment fragment) {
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
        // Trimming makes a field of only spaces count as empty, so "  ann " searches for "ann" and
        // "   " clears the list.
        String keyword = s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            fragment.showUsers(null);
        } else {
            fragment.showLoading();
            fragment.presenter.search(keyword);
        }
    }
}
