package com.velvavan.lsj.mine.topup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Redraws the button label as an amount is typed, since typed input wins over the preset.
 */
class InputWatcher implements TextWatcher {

    final TopUpFragment fragment;

    InputWatcher(TopUpFragment fragment) {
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
        fragment.refreshSelection();
    }
}
