package com.velvavan.lsj.challenge.detail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ChallengeApi;
import com.velvavan.lsj.model.ChallengeDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        request(ApiClient.getRetrofit().create(ChallengeApi.class).getChallengeDetail(challengeId), new ResponseHandler() {
            @Override
            void onSuccess(JsonObject response) {
                JsonElement detail = response.get("challengeDetail");
                view.showDetail(new Gson().fromJson(detail, ChallengeDetail.class));
            }
        });
    }

    @Override
    public void cancelChallenge(String challengeId) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(ChallengeApi.class).cancelChallenge(challengeId), new ReloadHandler(challengeId));
    }

    @Override
    public void acceptChallenge(String challengeId) {
        view.showLoading();
        request(ApiClient.getRetrofit().create(ChallengeApi.class).acceptChallenge(challengeId), new ReloadHandler(challengeId));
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
                     * A non-zero queryResult.errno shows the server's description.
                     */
                    @Override
                    public void onNext(JsonObject response) {
                        if (response != null) {
                            JsonElement queryResult = response.get("queryResult");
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
        abstract void onSuccess(JsonObject response);
    }

    class ReloadHandler extends ResponseHandler {
        final String challengeId;

        ReloadHandler(String challengeId) {
            this.challengeId = challengeId;
        }

        @Override
        void onSuccess(JsonObject response) {
            load(challengeId);
        }
    }
}
