/*
 * Gson type token whose getType returns ArrayList<RecommendTournament>, so HomeDataSubscriber can
 * deserialize the recommend list with its element type.
 */
package com.velvavan.lsj.home;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.RecommendTournament;

import java.util.ArrayList;

class RecommendTournamentListToken extends TypeToken<ArrayList<RecommendTournament>> {
    final HomeDataSubscriber subscriber;

    RecommendTournamentListToken(HomeDataSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
