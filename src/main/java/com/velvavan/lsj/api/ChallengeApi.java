package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Challenge (arena) endpoints. Each call emits the server's raw JSON object, whose queryResult
 * holds errno (0 = success) and description.
 */
public interface ChallengeApi {

    /**
     * The current user's "rank" and "integral" (MMB balance), and all open and running
     * challenges under "challenges": [{cid, money, currency, state, playerA, playerB}], each player
     * {uid, uname, avatarImg}.
     */
    @POST("challenge/getlist")
    Observable<JsonObject> getChallenges();

    /**
     * Opens a challenge with the current user as owner, staking money of the given currency.
     */
    @FormUrlEncoded
    @POST("challenge/create")
    Observable<JsonObject> createChallenge(@Field("money") String money, @Field("currency") String currency);

    /**
     * "challengeDetail": {mid, money, currency, state, isOver, challengeRecords: [String],
     * owner: {uid, uname, avatarImg}}.
     */
    @FormUrlEncoded
    @POST("challenge/detail")
    Observable<JsonObject> getChallengeDetail(@Field("cid") String cid);

    /**
     * The current user takes on another user's open challenge; "mid" is the match it starts.
     */
    @FormUrlEncoded
    @POST("challenge/accept")
    Observable<JsonObject> acceptChallenge(@Field("cid") String cid);

    /**
     * The owner withdraws an open challenge, and gets the stake back.
     */
    @FormUrlEncoded
    @POST("challenge/cancel")
    Observable<JsonObject> cancelChallenge(@Field("cid") String cid);
}
