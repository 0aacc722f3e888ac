/*
 * Applies the ban reply. A non-zero errno at the top level or inside banResult shows that level's
 * description as a toast. Otherwise matchCurrentState is parsed into a MatchDetail and handed to
 * the presenter's dispatchStep; the loading view is hidden on completion and on error.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class BanResultSubscriber extends rx.Subscriber {
    final BanHeroClickListener parent;

    BanResultSubscriber(BanHeroClickListener banHeroClickListener) {
        this.parent = banHeroClickListener;
    }

    public void handleBanResult(JsonObject result) {
        int errno = JsonUtil.getInt(result, "errno");
        if (errno != 0) {
            AppUtils.showToast(JsonUtil.getString(result, "description"));
        } else {
            // Reached only when the top-level errno is 0; the nested banResult carries its own
            // errno and description.
            JsonElement jsonElement = result.get("banResult");
            errno = JsonUtil.getInt(jsonElement, "errno");
            if (errno != 0) {
                AppUtils.showToast(JsonUtil.getString(jsonElement, "description"));
            } else {
                // Gson returns null here when matchCurrentState is absent, and then no step is
                // dispatched.
                MatchDetail matchDetail = new Gson().fromJson(result.get("matchCurrentState"), MatchDetail.class);
                if (matchDetail != null) {
                    parent.presenter.dispatchStep(matchDetail, -1, -1);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        parent.presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Errors must hide the loading view too, since an Rx stream that ends in onError does not
        // call onCompleted.
        parent.presenter.view.hideLoading();
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(Object result) {
        // The subscriber is raw, so each item arrives as Object and must be a JsonObject for the
        // cast.
        handleBanResult((JsonObject) result);
    }
}
