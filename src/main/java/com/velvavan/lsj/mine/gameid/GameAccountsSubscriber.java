/*
 * Handles the account-list response on the main thread: on success it passes the parsed accounts
 * to the view, otherwise it toasts the server's description. Completion or failure closes the
 * progress dialog.
 */
package com.velvavan.lsj.mine.gameid;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.GameId;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

import java.util.ArrayList;

class GameAccountsSubscriber extends rx.Subscriber {
        final GameIdPresenterImpl presenter;

        GameAccountsSubscriber(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        /**
         * Both checks matter: errno must be 0 and the list must be non-null, because Gson returns
         * null for a missing gameAccounts element, so a success without an array still reaches the
         * toast.
         */
        public void handleResponse(JsonObject result) {
            if (result == null) {
                return;
            }
            JsonElement status = result.get("result");
            int errno = JsonUtil.getInt(status, "errno");
            JsonElement gameAccounts = result.get("gameAccounts");
            ArrayList<GameId> gameIds = new Gson().fromJson(gameAccounts, new GameAccountListType(this).getType());
            if (errno == 0 && gameIds != null) {
                presenter.view.showGameIds(gameIds);
            } else {
                AppUtils.showToast(JsonUtil.getString(status, "description"));
            }
        }

        @Override
        public void onCompleted() {
            presenter.view.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            presenter.view.hideProgress();
            AppUtils.showFormattedToast(R.string.network_error);
        }

        @Override
        public void onNext(Object result) {
            // The cast assumes the list request emits a JsonObject.
            handleResponse((JsonObject) result);
        }
    }
