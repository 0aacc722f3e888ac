/*
 * Receives the Boolean outcome of the Geetest server check for the Alipay dialog. If it is true,
 * the subscriber opens the challenge dialog built from the Geetest gt, challenge and success
 * values; if it is false or an error arrives, it only hides the progress indicator.
 */
package com.velvavan.lsj.dialog;

import android.util.Log;

import com.velvavan.lsj.Logger;
import com.velvavan.lsj.geetest.Geetest;
import com.velvavan.lsj.geetest.GtDialog;

class GeetestResponseSubscriber extends rx.Subscriber {

  final AddAlipayDialog dialog;
  final Geetest geetest;

  GeetestResponseSubscriber(AddAlipayDialog addAlipayDialog, Geetest geetest) {
    dialog = addAlipayDialog;
    this.geetest = geetest;
  }

  @Override public void onCompleted() {
    Logger.log("on completed");
    Log.d("GETEST_DIALOG_response", "2");
  }

  @Override public void onError(Throwable throwable) {
    Logger.log("on error");
    Log.d("GETEST_DIALOG_response", "3");
    dialog.dismissProgress();
  }

  @Override public void onNext(Object response) {
    // Expects a Boolean, the type that GeetestVerifyFunc.verifyGeetest returns; any other type
    // fails the cast.
    handleResponse((Boolean) response);
  }

  public void handleResponse(Boolean response) {
    Log.d("GETEST_DIALOG_response", "7");
    if ( response ) {
      GtDialog gtDialog = new GtDialog(dialog.getContext(), geetest.getGt(), geetest.getChallenge
          (), geetest.getSuccess());
      gtDialog.setDebug(false);
      // The listener receives this subscriber so that it can reach both the Alipay dialog and the
      // Geetest object.
      gtDialog.setGtListener(new GeetestResultListener(this));
      gtDialog.show();
    } else {
      Log.d("GETEST_DIALOG_response", "8");
      dialog.dismissProgress();
    }
  }
}
