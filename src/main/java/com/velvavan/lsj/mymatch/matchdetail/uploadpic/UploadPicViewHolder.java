/*
 * Caches one item view and its tv_desc and tv_operate text views, found once at construction,
 * together with the owning upload-picture fragment.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.view.View;
import android.widget.TextView;

import com.velvavan.lsj.R;

class UploadPicViewHolder {

  final UploadPicFragment fragment;

  public UploadPicViewHolder(UploadPicFragment fragment, View view) {
    this.fragment = fragment;
    itemView = view;
    descView = (TextView) itemView.findViewById(R.id.tv_desc);
    operateView = (TextView) itemView.findViewById(R.id.tv_operate);
  }

  View itemView;
  TextView descView, operateView;
}
