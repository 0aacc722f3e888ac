/*
 * Turns one home-page JSON response into calls on the loader's view. An errno of 127 in the nested
 * result object shows the app_version_too_low toast. An errno of 0 pushes recommended tournaments,
 * all tournaments and banner items to the view, and any other value shows the network error text.
 * Completion and failure both end the view's refreshing state, and a failure shows nothing else.
 */
package com.velvavan.lsj.home;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.PicNew;
import com.velvavan.lsj.model.RecommendTournament;
import com.velvavan.lsj.model.Tournament;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class HomeDataSubscriber extends Subscriber<JsonObject> {
    final HomeLoaderImpl loader;

    HomeDataSubscriber(HomeLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public void onNext(JsonObject result) {
        // The status comes from the nested result object, while the lists below are read from the
        // top level of the response.
        JsonObject resultObject = result.get("result").getAsJsonObject();
        int errno = JsonUtil.getInt(resultObject, "errno");
        if (errno == 127) {
            AppUtils.showFormattedToast(R.string.app_version_too_low);
        } else if (errno == 0) {
            // Gson returns null for an absent element, and the null checks below then skip that
            // view update.
            PicNew[] picNewsArray = new Gson().fromJson(result.get("picNews"), PicNew[].class);
            Tournament[] tournamentsArray = new Gson().fromJson(result.get("tournaments"), Tournament[].class);
            List<RecommendTournament> recommendTournamentsList = new Gson().fromJson(result.get("recommendTournaments"), new RecommendTournamentListToken(this).getType());
            if (recommendTournamentsList != null) {
                loader.view.showRecommendTournaments(recommendTournamentsList);
            }
            if (tournamentsArray != null) {
                loader.view.showTournaments(Arrays.asList(tournamentsArray));
            }
            if (picNewsArray != null) {
                ArrayList<PicNew> list = new ArrayList<PicNew>();
                for (PicNew picNews : picNewsArray) {
                    // Only banner items whose type is exactly dynamic reach the view.
                    if ("dynamic".equals(picNews.getType())) list.add(picNews);
                }
                loader.view.showPicNews(list);
            }
        } else {
            loader.view.showError(AppUtils.getString(R.string.network_error));
        }
    }

    @Override
    public void onCompleted() {
        loader.view.stopRefreshing();
    }

    @Override
    public void onError(Throwable e) {
        loader.view.stopRefreshing();
    }

}
