/*
 * Receives the player-list response and reports it to the presenter's view. onNext casts the value
 * to JsonObject for handleResponse. That method shows an error for a nonzero errno and otherwise
 * parses "playerList" into TournamentPlayer objects for showPlayers. Loading is hidden on
 * completion or on error, and only one of the two ends a stream. Unlike the match-info subscriber,
 * every message goes through view.showError.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.TournamentPlayer;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class MatchMemberSubscriber extends Subscriber {

    final MatchMemberPresenterImpl presenter;

    MatchMemberSubscriber(MatchMemberPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handleResponse(JsonObject respJson) {
        if (respJson != null) {
            JsonElement resultJson = respJson.get("result");
            // A null response or a missing "result" is ignored, and the view gets neither players
            // nor an error.
            if (resultJson != null) {
                JsonObject resultObj = resultJson.getAsJsonObject();
                int errno = JsonUtil.getInt(resultObj, "errno");
                if (errno != 0) {
                    String errorMsg = JsonUtil.getString(resultObj, "description");
                    presenter.view.showError(errorMsg);
                    return;
                }
                Gson gson = new Gson();
                // The type token keeps the generic element type, so Gson builds TournamentPlayer
                // objects rather than maps. Gson returns null when "playerList" is absent, and
                // that null is passed to showPlayers unchanged.
                ArrayList<TournamentPlayer> players = gson.fromJson(respJson.get("playerList"), new PlayerListTypeToken(this).getType());
                presenter.view.showPlayers(players);
            }
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors hide loading and show the network error through the view.
        presenter.view.hideLoading();
        presenter.view.showError(AppUtils.getString(R.string.network_error));
    }

    @Override
    public void onNext(Object obj) {
        handleResponse((JsonObject) obj);
    }

}
