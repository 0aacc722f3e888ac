/*
 * Each request is a ResultSubscriber given the view, so its end or failure hides loading. Cancel
 * and accept show loading and use ReloadSubscriber. ReloadSubscriber calls load from onSuccess, so
 * the reload starts before the first request's completion hides loading. load itself shows
 * nothing.
 */
package com.velvavan.lsj.challenge.detail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ChallengeApi;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.ChallengeDetail;

/**
 * Loads one challenge, and takes it on or cancels it; after either the detail is loaded again.
 */
public class ChallengeDetailPresenter implements ChallengeDetailContract.Presenter {
    final ChallengeDetailContract.View2 view;

    public ChallengeDetailPresenter(ChallengeDetailContract.View2 view) {
        this.view = view;
    }

    /**
     * Loading is shown by the pull-to-refresh spinner (RefreshRunnable sets it).
     */
    @Override
    public void load(String challengeId) {
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                JsonElement detail = response.get("challengeDetail");
                // Gson maps the challengeDetail object onto ChallengeDetail. If the key is absent,
                // Gson yields null, which is passed to showDetail unchanged.
                view.showDetail(new Gson().fromJson(detail, ChallengeDetail.class));
            }
        }.subscribeTo(ApiClient.getRetrofit().create(ChallengeApi.class).getChallengeDetail(challengeId));
    }

    @Override
    public void cancelChallenge(String challengeId) {
        view.showLoading();
        new ReloadSubscriber(challengeId).subscribeTo(ApiClient.getRetrofit().create(ChallengeApi.class).cancelChallenge(challengeId));
    }

    @Override
    public void acceptChallenge(String challengeId) {
        view.showLoading();
        new ReloadSubscriber(challengeId).subscribeTo(ApiClient.getRetrofit().create(ChallengeApi.class).acceptChallenge(challengeId));
    }

    class ReloadSubscriber extends ResultSubscriber {
        final String challengeId;

        ReloadSubscriber(String challengeId) {
            // Passing view here means the loading shown by cancelChallenge or acceptChallenge is
            // hidden when this request ends.
            super(view);
            this.challengeId = challengeId;
        }

        @Override
        protected void onSuccess(JsonObject response) {
            // Runs only on errno 0; a refused cancel or accept shows a toast and leaves the shown
            // detail unchanged. The mid in the accept answer is not read.
            load(challengeId);
        }
    }
}
