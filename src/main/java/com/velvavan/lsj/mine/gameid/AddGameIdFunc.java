/*
 * Turns a validated game id into the server request that adds it as a game account, serving as the
 * flatMap step of the presenter's add chain.
 */
package com.velvavan.lsj.mine.gameid;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

import rx.Observable;
import rx.functions.Func1;

class AddGameIdFunc implements Func1 {
        final GameIdPresenterImpl presenter;
        final String gid;

        AddGameIdFunc(GameIdPresenterImpl presenter, String gid) {
            this.presenter = presenter;
            this.gid = gid;
        }

        /**
         * The body is a one-element JSON array, serialized to a string, holding the fixed game
         * name and a gid; that gid is the one captured at construction, not the argument.
         */
        public Observable<JsonObject> requestAddGameId(String fromValidate) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("gameName", "hearthstone");
            jsonObject.addProperty("gid", gid);
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(jsonObject);
            return ApiClient.getRetrofit().create(UserApi.class)
                    .addGameAccount(jsonArray.toString());
        }

        @Override
        public Object call(Object o) {
            return requestAddGameId((String) o);
        }
    }
