/*
 * Opens the web address of the picture at the captured position when its page is clicked. It uses
 * the adapter's context and reads the adapter's list at click time.
 */
package com.velvavan.lsj.a;

import android.view.View;

import com.velvavan.lsj.util.AppUtils;

class PicClickListener implements View.OnClickListener {
    final PicNewAdapter adapter;
    final int position;

    PicClickListener(PicNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openWebUrl(adapter.context, adapter.items.get(position).getGotoUrl());
    }
}
