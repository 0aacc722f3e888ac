/*
 * Screen that the presenter drives: it toggles progress, shows returned screenshots, and supplies
 * the mid and picIndex for uploads.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import com.velvavan.lsj.model.MatchDetail;

import java.util.List;

/**
 * 上传图片的视图接口
 */
public interface UploadPicView {
  void showProgress();
  void hideProgress();
  void showPrintScreens(List<MatchDetail.PrintScreensBean> printScreens);
  String getMid();
  int getPicIndex();
}
