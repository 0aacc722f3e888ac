/*
 * ClubSearchPresenterImpl subscribes one instance per search, observed on the main thread, so
 * every callback writes straight into the presenter's view. onNext ends in showClubs with an empty
 * list for a null reply, a missing result, a nonzero errno or no matches. onError shows null plus
 * a network toast. Both onCompleted and onError hide loading.
 */
package com.velvavan.lsj.club.search;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Club;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

/**
 * Reads a club/getmore reply ("result" errno/description, "moreClubs") and shows the clubs whose
 * name contains the keyword, ignoring case.
 */
class ClubSearchSubscriber extends Subscriber<JsonObject> {
    final ClubSearchPresenterImpl presenter;
    final String keyword;

    ClubSearchSubscriber(ClubSearchPresenterImpl presenter, String keyword) {
        this.presenter = presenter;
        // Lowercased once with the default locale, the same locale used on each club name in
        // onNext. For example, the keyword "Ab" matches a club named "xaBc".
        this.keyword = keyword.toLowerCase(Locale.getDefault());
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showClubs(null);
        AppUtils.showFormattedToast(R.string.network_error);
    }

    @Override
    public void onNext(JsonObject response) {
        List<Club> found = new ArrayList<>();
        // A null reply, or one without result, skips parsing and shows an empty list.
        JsonElement result = response == null ? null : response.get("result");
        if (result != null) {
            // A nonzero errno shows the server's description as a toast and leaves found empty.
            if (JsonUtil.getInt(result, "errno") != 0) {
                AppUtils.showToast(JsonUtil.getString(result, "description"));
            } else {
                // A missing moreClubs key makes Gson return null, which is handled like an empty
                // list.
                List<Club> clubs = new Gson().fromJson(response.get("moreClubs"), new TypeToken<ArrayList<Club>>() {}.getType());
                if (clubs != null) {
                    for (Club club : clubs) {
                        // Clubs without a name never match. The keyword is never blank here,
                        // because the presenter returns early on blank input.
                        if (club.getName() != null && club.getName().toLowerCase(Locale.getDefault()).contains(keyword)) {
                            found.add(club);
                        }
                    }
                }
            }
        }
        presenter.view.showClubs(found);
    }
}
