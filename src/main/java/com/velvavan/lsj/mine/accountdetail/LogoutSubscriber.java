package com.velvavan.lsj.mine.accountdetail;

import rx.Subscriber;

import com.velvavan.lsj.Logger;

/**
 * Receives the server's answer to user/logout. The local logout has already happened in the
 * presenter, so the answer is only logged.
 */
class LogoutSubscriber extends Subscriber {

    LogoutSubscriber(AccountDetailPresenter presenter) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("logout request failed: %s", String.valueOf(e));
    }

    @Override
    public void onNext(Object o) {
        Logger.log("logout result: %s", String.valueOf(o));
    }
}
