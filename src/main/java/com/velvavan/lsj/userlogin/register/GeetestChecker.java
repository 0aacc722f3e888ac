/*
 * Maps a Geetest object to the Boolean its checkServer call returns; requestSmsCode runs it on the
 * io thread to decide whether to open the captcha dialog.
 */
package com.velvavan.lsj.userlogin.register;

import com.velvavan.lsj.geetest.Geetest;

class GeetestChecker implements rx.functions.Func1 {

    final RegisterPresenterImpl presenter;

    GeetestChecker(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public Boolean checkGeetest(Geetest geetest) {
        return geetest.checkServer();
    }
    @Override
    public Object call(Object t) {
        return checkGeetest((Geetest) t);
    }
}
