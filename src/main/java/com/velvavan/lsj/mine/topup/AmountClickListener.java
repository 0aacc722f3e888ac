package com.velvavan.lsj.mine.topup;

import android.view.View;

/**
 * A tap on a preset amount selects it. Typed input would win over the preset, so it is cleared.
 */
class AmountClickListener implements View.OnClickListener {

    final TopUpFragment fragment;

    AmountClickListener(TopUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedId = view.getId();
        fragment.etInput.setText("");
        fragment.refreshSelection();
    }
}
