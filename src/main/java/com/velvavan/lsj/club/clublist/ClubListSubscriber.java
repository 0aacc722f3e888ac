/*
 * Handles one club-list response for the presenter. It checks the server error code, parses the
 * moreClubs array with Gson and hands the clubs to the view. It also advances the presenter's
 * offset, then ends the matching refresh or load-more indicator. The refresh flag, fixed when the
 * request starts, decides whether clubs replace the list and which indicator closes.
 */
package com.velvavan.lsj.club.clublist;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.JsonUtil;

import java.util.List;

class ClubListSubscriber extends Subscriber {
    final ClubListPresenterImpl presenter;
    final boolean refresh;

    ClubListSubscriber(ClubListPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * A null result, or one with no "result" object, is ignored silently.
     */
    public void onResult(JsonObject result) {
        if (result != null) {
            JsonElement res = result.get("result");
            if (res != null) {
                int errno = JsonUtil.getInt(res.getAsJsonObject(), "errno");
                // Any errno other than 0 shows its description, and no clubs are shown.
                if (errno != 0) {
                    presenter.view.showError(JsonUtil.getString(res.getAsJsonObject(), "description"));
                } else {
                    JsonElement moreClubs = result.get("moreClubs");
                    // Gson reads the array as ArrayList<Club>. The result is null if moreClubs is
                    // absent.
                    List<Club> clubs = new Gson().fromJson(moreClubs, new ClubListTypeToken(this).getType());
                    if (clubs != null) {
                        // A page of 30 moves the offset from 0 to 30, so the next loadMore asks
                        // from 30. An empty page leaves the offset unchanged.
                        presenter.offset += clubs.size();
                        presenter.view.showClubs(clubs, refresh);
                    }
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        // Ends only the indicator that matches the request's kind.
        if (refresh) {
            presenter.view.hideRefreshing();
        } else {
            presenter.view.hideLoadingMore();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors show no message; they only end the indicator, so the gesture is not left
        // spinning.
        if (refresh) {
            presenter.view.hideRefreshing();
        } else {
            presenter.view.hideLoadingMore();
        }
    }

    @Override
    public void onNext(Object o) {
        // Assumes each emitted item is a JsonObject; anything else throws ClassCastException.
        onResult((JsonObject) o);
    }
}
