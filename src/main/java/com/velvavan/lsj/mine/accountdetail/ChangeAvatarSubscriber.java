/*
 * Handles the avatar-change response and updates the screen on success. Progress is hidden on
 * completion and on error. When the nested "changeResult" errno is zero, it dismisses the picker,
 * shows a success toast, stores the new index on the current user and shows the matching avatar
 * image.
 */
package com.velvavan.lsj.mine.accountdetail;

import rx.Subscriber;

import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.User;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;
import com.velvavan.lsj.util.JsonUtil;

class ChangeAvatarSubscriber extends Subscriber {

    final AccountDetailPresenter presenter;

    /**
     * The index the request was sent with. It is applied on success because the index is not read
     * back from the response.
     */
    final int avatarIndex;

    ChangeAvatarSubscriber(AccountDetailPresenter presenter, int avatarIndex) {
        this.presenter = presenter;
        this.avatarIndex = avatarIndex;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideProgress();
    }

    @Override
    public void onNext(Object o) {
        // Each emitted item must be a JsonObject, since the cast here throws for any other type.
        handleResult((JsonObject) o);
    }

    public void handleResult(JsonObject result) {
        if (result != null) {
            // The response must hold a "changeResult" object. An errno of zero counts as success,
            // and any other value leaves the screen as it was, with progress already hidden.
            int errno = JsonUtil.getInt(result.get("changeResult").getAsJsonObject(), "errno");
            if (errno == 0) {
                presenter.view.dismissAvatarDialog();
                presenter.view.showToast(AppUtils.getString(R.string.change_avatar_success));
                User user = LSJApplication.getCurrentUser();
                // With no current user the stored index is skipped, but the displayed image still
                // changes to the requested index.
                if (user != null) {
                    user.setAvatarIndex(avatarIndex);
                }
                presenter.view.setAvatarImage(CommonUtils.getAvatarResId(avatarIndex));
            }
        }
    }
}
