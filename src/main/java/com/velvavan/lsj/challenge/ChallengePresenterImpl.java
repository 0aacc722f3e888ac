/*
 * Every request is an anonymous ResultSubscriber over a Retrofit observable. It is given the view,
 * so the end or failure of a request hides the loading dialog. A non-zero errno only shows a toast
 * and leaves any open dialog in place. Create and exchange dismiss their dialog in onSuccess and
 * reload from afterSuccess.
 */
package com.velvavan.lsj.challenge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ChallengeApi;
import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.model.ChallengeInfo;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the challenge list with the user's stats, creates a challenge and exchanges MMB; after a
 * create or an exchange the list and stats are loaded again.
 */
public class ChallengePresenterImpl implements ChallengeContract.ChallengePresenter {
    final ChallengeContract.ChallengeView view;

    public ChallengePresenterImpl(ChallengeContract.ChallengeView view) {
        this.view = view;
    }

    @Override
    public void loadChallenges(boolean refresh) {
        // With refresh true, the pull-to-refresh spinner is already showing. hideLoading is still
        // called at the end, because the view is passed to ResultSubscriber below.
        if (!refresh) {
            view.showLoading();
        }
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                // rank and integral are read from the top level of the response, beside
                // queryResult, not from inside it.
                view.showStats(JsonUtil.getInt(response, "rank"), JsonUtil.getInt(response, "integral"));
                JsonElement challenges = response.get("challenges");
                // The TypeToken supplies the generic list type. Gson returns null when the
                // challenges key is absent, so the fallback hands the view an empty list instead.
                List<ChallengeInfo> list = new Gson().fromJson(challenges, new ChallengeListTypeToken().getType());
                view.showChallenges(list == null ? new ArrayList<ChallengeInfo>() : list);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(ChallengeApi.class).getChallenges());
    }

    @Override
    public void createChallenge(String amount) {
        view.showLoading();
        new ResultSubscriber(view) {
            @Override
            protected void onSuccess(JsonObject response) {
                view.dismissCreateChallengeDialog();
            }

            @Override
            protected void afterSuccess() {
                // Reloading here rather than in onSuccess fixes the order: onSuccess dismisses the
                // dialog, onCompleted hides loading, and then loadChallenges(false) shows loading
                // again for its own request.
                loadChallenges(false);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(ChallengeApi.class).createChallenge(amount, "mmb"));
    }

    @Override
    public void exchangeMmb(long amount) {
        view.showLoading();
        new ResultSubscriber(view) {
            /**
             * The exchange answers under "exchangeResult", as the Mine tab reads it.
             */
            @Override
            protected String resultKey() {
                return "exchangeResult";
            }

            @Override
            protected void onSuccess(JsonObject response) {
                view.dismissRmbExchangeDialog();
            }

            @Override
            protected void afterSuccess() {
                loadChallenges(false);
            }
        }.subscribeTo(ApiClient.getRetrofit().create(UserApi.class).exchangeMmb(String.valueOf(amount)));
    }
}
