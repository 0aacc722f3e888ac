package com.velvavan.lsj.matchintroduction;

import rx.functions.Action1;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

/**
 * Error half of the status load: a failed request toasts the network error and leaves the stored
 * button status as it was, instead of letting rx throw OnErrorNotImplementedException.
 */
class QueryStatusErrorAction implements Action1<Throwable> {
    @Override
    public void call(Throwable e) {
        AppUtils.showFormattedToast(R.string.network_error);
    }
}
