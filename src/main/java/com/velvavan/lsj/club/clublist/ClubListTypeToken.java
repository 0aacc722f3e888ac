/*
 * Gives Gson the generic type ArrayList<Club> for parsing the moreClubs array in
 * ClubListSubscriber.
 */
package com.velvavan.lsj.club.clublist;

import com.google.gson.reflect.TypeToken;
import com.velvavan.lsj.model.Club;

import java.util.ArrayList;

class ClubListTypeToken extends TypeToken<ArrayList<Club>> {
    final ClubListSubscriber subscriber;

    ClubListTypeToken(ClubListSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
