/*
 * Captures the generic type ArrayList<GameId> so that Gson can parse the gameAccounts array into
 * GameId objects.
 */
package com.velvavan.lsj.mine.gameid;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.GameId;

import java.util.ArrayList;

class GameAccountListType extends TypeToken<ArrayList<GameId>> {
        final GameAccountsSubscriber subscriber;

        GameAccountListType(GameAccountsSubscriber subscriber) {
            this.subscriber = subscriber;
        }
    }
