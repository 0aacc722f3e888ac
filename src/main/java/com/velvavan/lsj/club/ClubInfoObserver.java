/*
 * Receives the club info reply for ClubPresenterImpl and turns it into the state of the view's
 * create button.
 */
package com.velvavan.lsj.club;

import com.google.gson.JsonObject;

import com.velvavan.lsj.util.JsonUtil;

import rx.Subscriber;

class ClubInfoObserver extends Subscriber {

    final ClubPresenterImpl presenter;

    ClubInfoObserver(ClubPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request leaves creation switched off.
        presenter.view.setCreateEnabled(false);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((JsonObject) o);
    }

    public void handleResponse(JsonObject obj) {
        // The button is disabled first, so a reply with a nonzero errno or with no info object
        // leaves it off.
        presenter.view.setCreateEnabled(false);

        if (obj != null) {
            int errno = JsonUtil.getInt(obj.get("queryResult").getAsJsonObject(), "errno");
            // An info member that is absent or is not a JSON object is treated as null.
            JsonObject info = obj.get("info") instanceof JsonObject ? obj.getAsJsonObject("info") : null;
            if (errno == 0 && info != null) {
                boolean allowedToCreateClub = JsonUtil.getBoolean(info, "allowedToCreateClub");
                presenter.view.setCreateEnabled(allowedToCreateClub);
                if (!allowedToCreateClub) {
                    // The reason is shown only when creation is refused; a reply that allows
                    // creation shows no message.
                    presenter.view.showCreateNotAllowedReason(JsonUtil.getString(info, "notAllowedReason"));
                }
            }
        }
    }
}
