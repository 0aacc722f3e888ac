package com.velvavan.lsj.challenge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ChallengeApi;
import com.velvavan.lsj.api.UserApi;
import com.velvavan.lsj.model.ChallengeInfo;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        if (!refresh) {
            view.showLoading();
        }
        request(ApiClient.getRetrofit().create(ChallengeApi.class).getChallenges(), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                view.showStats(JsonUtil.getInt(response, "rank"), JsonUtil.getInt(response, "integral"));
                JsonElement challenges = response.get("challenges");
                List<ChallengeInfo> list = new Gson().fromJson(challenges, new ChallengeListTypeToken().getType());
                view.showChallenges(list == null ? new ArrayList<ChallengeInfo>() : list);
            }
        });
    }

    @Override
    public void createChallenge(String amount) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(ChallengeApi.class).createChallenge(amount, "mmb"), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                view.dismissCreateChallengeDialog();
                loadChallenges(false);
            }
        });
    }

    @Override
    public void exchangeMmb(long amount) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(UserApi.class).exchangeRmb(String.valueOf(amount)), new ResponseHandler() {
            /**
             * The exchange answers under "exchangeResult", as the Mine tab reads it.
             */
            @Override
            String resultKey() {
                return "exchangeResult";
            }

            @Override
            void onSuccess(JsonObject response) {
                view.dismissRmbExchangeDialog();
                loadChallenges(false);
            }
        });
    }

    private void request(Observable<JsonObject> call, final ResponseHandler handler) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        AppUtils.showFormattedToast(R.string.network_error);
                    }

                    /**
                     * A non-zero errno in the handler's result shows the server's description.
                     */
                    @Override
                    public void onNext(JsonObject response) {
                        if (response != null) {
                            JsonElement queryResult = response.get(handler.resultKey());
                            if (JsonUtil.getInt(queryResult, "errno") != 0) {
                                AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
                            } else {
                                handler.onSuccess(response);
                            }
                        }
                    }
                });
    }

    abstract static class ResponseHandler {
        String resultKey() {
            return "queryResult";
        }

        abstract void onSuccess(JsonObject response);
    }
}
