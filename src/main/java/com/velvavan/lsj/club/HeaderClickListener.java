package com.velvavan.lsj.club;

import android.view.View;

/**
 * Passes a tap on the header image to the adapter's listener, if one is set.
 */
class HeaderClickListener implements View.OnClickListener {
  final ClubAdapter adapter;

  HeaderClickListener(ClubAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onHeaderClick();
    }
  }
}
