/*
 * Handles a status query reply, cast from the raw Action1 argument to JsonObject. A nonzero errno
 * under queryResult toasts the server's description. With errno 0, the tdetail element is parsed
 * by Gson into a ButtonStatus, which is stored on the presenter and, when not null, has its status
 * code passed to the view.
 */
package com.velvavan.lsj.matchintroduction;

import rx.functions.Action1;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.model.ButtonStatus;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class QueryStatusAction implements Action1 {
    QueryStatusAction(MatchIntroductionPresenterImpl mPresenter2) {
        super();
        mPresenter = mPresenter2;
    }

    final MatchIntroductionPresenterImpl mPresenter;

        @Override
        public void call(Object response) {
            handleQueryResponse((JsonObject) response);
        }

        public void handleQueryResponse(JsonObject jsonObject) {
            if (jsonObject != null) {
                JsonElement queryResult = jsonObject.get("queryResult");
                if (JsonUtil.getInt(queryResult, "errno") != 0) {
                    AppUtils.showToast(JsonUtil.getString(queryResult, "description"));
                } else {
                    Gson gson = new Gson();
                    ButtonStatus buttonStatus = gson.fromJson(jsonObject.get("tdetail"), ButtonStatus.class);
                    // The presenter field is overwritten even with null, so a reply lacking
                    // tdetail clears the earlier status without updating the view.
                    mPresenter.buttonStatus = buttonStatus;
                    if (buttonStatus != null) {
                        int buttonStatusStatus = buttonStatus.getButtonStatus();
                        mPresenter.view.setButtonStatus(buttonStatusStatus);
                    }
                }
            }
        }
    }
