/*
 * Handles match-detail responses as an Rx subscriber. Each response object is cast to a JsonObject
 * and checked for errno 0. Its "matchCurrentState" is then parsed into a MatchDetail and passed to
 * the presenter with the server time and the time left. If the current user is one of the players,
 * it sets the presenter's pending flag and calls the contact-referee visibility with 0. While the
 * presenter is pending and not finished, it posts a match-start with the status serial number.
 * Loading is hidden only on completion or error.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.JsonUtil;

class MatchDetailCallback extends rx.Subscriber {

    final MatchDetailPresenter presenter;

    final boolean isFirstPlayer;

    /**
     * isFirst controls only the player-A check in handleDetail.
     */
    MatchDetailCallback(MatchDetailPresenter presenter, boolean isFirst) {this.presenter = presenter;this.isFirstPlayer = isFirst;}

    @Override
    public void onCompleted() {
        // Hiding the loading here and in onError covers both ways the stream can end. onNext
        // leaves it showing.
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(Object o) {handleDetail((JsonObject) o);}

    public void handleDetail(JsonObject detailObject) {
        if (detailObject != null) {
            int errno = JsonUtil.getInt(detailObject, "errno");
            // Parsing runs before the errno check. A missing "matchCurrentState" makes Gson return
            // null, which the check below skips.
            MatchDetail matchDetail = new Gson().fromJson(detailObject.get("matchCurrentState"), MatchDetail.class);
            if (errno == 0) {
                if (matchDetail != null) {
                    long serverTime = JsonUtil.getLong(detailObject, "timing");
                    long timeLeft = JsonUtil.getLong(detailObject, "leftTime");
                    presenter.dispatchStep(matchDetail, serverTime, timeLeft);
                    // Because && binds tighter than ||, isFirstPlayer gates only the player-A
                    // match. A player-B match with the current uid sets pending on its own.
                    if (isFirstPlayer && matchDetail.getPlayerA() != null && matchDetail.getPlayerA().getUid().equals(LSJApplication.getUid())
                            || matchDetail.getPlayerB() != null && matchDetail.getPlayerB().getUid().equals(LSJApplication.getUid())) {
                        presenter.pending = true;
                        // 0 is the value of View.VISIBLE.
                        presenter.view.setContactRefereeVisibility(0);
                    }
                }
                // This runs even when matchDetail is null, because pending may have been set by an
                // earlier response.
                if (presenter.pending && !presenter.finished) {
                    presenter.view.postShowMatchStart(JsonUtil.getInt(detailObject, "statusSerialNum"));
                }
            }
        }
    }
}
