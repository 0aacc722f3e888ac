/*
 * Receives the add-game-id response on the main thread, shows the server's message and, on
 * success, reloads the list; completion or failure closes the progress dialog.
 */
package com.velvavan.lsj.mine.gameid;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class AddResultSubscriber extends rx.Subscriber {
        final GameIdPresenterImpl presenter;

        AddResultSubscriber(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        /**
         * The server's description is shown whether or not the add succeeded; only errno 0
         * triggers a reload, which shows progress again through loadGameIds.
         */
        public void handleAddResult(JsonObject result) {
            if (result == null) {
                return;
            }
            JsonElement status = result.get("addResult");
            int errno = JsonUtil.getInt(status, "errno");
            String description = JsonUtil.getString(status, "description");
            AppUtils.showToast(description);
            if (errno == 0) {
                presenter.loadGameIds();
            }
        }

        @Override
        public void onCompleted() {
            // Also reached when validation drops the id, because the filtered chain still
            // completes.
            presenter.view.hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            presenter.view.hideProgress();
            AppUtils.showFormattedToast(R.string.network_error);
        }

        @Override
        public void onNext(Object result) {
            handleAddResult((JsonObject) result);
        }
    }
