/*
 * Subclassing TypeToken keeps ArrayList<TournamentPlayer> available at runtime despite erasure,
 * and getType gives Gson that full generic type.
 */
package com.velvavan.lsj.matchintroduction.matchmember;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.TournamentPlayer;

import java.util.ArrayList;

class PlayerListTypeToken extends TypeToken<ArrayList<TournamentPlayer>> {
    final MatchMemberSubscriber subscriber;

    PlayerListTypeToken(MatchMemberSubscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }
}
