/*
 * An Rx Func1 that maps a Geetest object to the Boolean from its checkServer call, which is the
 * value that GeetestResponseSubscriber.onNext casts back.
 */
package com.velvavan.lsj.dialog;

import com.velvavan.lsj.geetest.Geetest;

class GeetestVerifyFunc implements rx.functions.Func1 {

  final AddAlipayDialog dialog;

  GeetestVerifyFunc(AddAlipayDialog addAlipayDialog) {
    dialog = addAlipayDialog;
  }

  @Override public Object call(Object geetest) {
    return verifyGeetest((Geetest) geetest);
  }

  public Boolean verifyGeetest(Geetest geetest) {
    return geetest.checkServer();
  }
}
