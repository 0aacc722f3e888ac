package com.velvavan.lsj.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles a response whose result wrapper carries errno and description, and hides the loading
 * state on completion or error. Each request gives only what it does on success.
 */
public abstract class ResultSubscriber extends Subscriber {

    /**
     * A view whose loading state the end of a request hides.
     */
    public interface LoadingView {
        void hideLoading();
    }

    private final LoadingView view;
    private boolean succeeded;

    /**
     * view is null for a request that showed no loading state.
     */
    protected ResultSubscriber(LoadingView view) {
        this.view = view;
    }

    /**
     * Runs call on the io scheduler and delivers its answer to this on the main thread.
     */
    public Subscription subscribeTo(Observable<JsonObject> call) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * The key of the result wrapper in the response.
     */
    protected String resultKey() {
        return "queryResult";
    }

    protected abstract void onSuccess(JsonObject response);

    /**
     * Runs at completion after a success, once the loading state is hidden, so a reload started
     * here keeps its own loading state.
     */
    protected void afterSuccess() {
    }

    /**
     * A null response is ignored. A non-zero errno shows the server's description; errno 0 hands
     * the response to onSuccess.
     */
    public void handleResult(JsonObject response) {
        if (response != null) {
            JsonElement result = response.get(resultKey());
            if (JsonUtil.getInt(result, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(result, "description"));
            } else {
                succeeded = true;
                onSuccess(response);
            }
        }
    }

    @Override
    public void onCompleted() {
        if (view != null) {
            view.hideLoading();
        }
        if (succeeded) {
            afterSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonObject) o);
    }
}
