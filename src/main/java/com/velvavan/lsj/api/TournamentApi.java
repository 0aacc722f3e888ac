/*
 * Declares the tournament endpoints as Retrofit calls, each returning the JSON reply as an
 * Observable. Lookups are GETs with query parameters and actions are form posts. All of them
 * except the range listing name the tournament by tid.
 */
package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TournamentApi {

    @GET("tournament/info")
    Observable<JsonObject> getTournamentInfo(@Query("tid") String tid);

    @FormUrlEncoded
    @POST("tournament/signup")
    Observable<JsonObject> signUpTournament(@Field("tid") String tid, @Field("password") String password);

    @GET("tournament/getmoreplayer")
    Observable<JsonObject> getMorePlayers(@Query("tid") String tid,
                                          @Query("type") String type,
                                          @Query("startIndex") int startIndex,
                                          @Query("length") int length);

    @GET("tournament/getinfo")
    Observable<JsonObject> getTournamentsByRange(@Query("type") String type,
                                                 @Query("start_index") String beginStr,
                                                 @Query("end_index") String endStr);

    @GET("tournament/rules")
    Observable<JsonObject> getTournamentRules(@Query("tid") String tid);

    @FormUrlEncoded
    @POST("tournament/confirm")
    Observable<JsonObject> confirmTournament(@Field("tid") String tid);

    @FormUrlEncoded
    @POST("tournament/getAdditionalEntryFee")
    Observable<JsonObject> payAdditionalEntryFee(@Field("tid") String tid);

    @FormUrlEncoded
    @POST("tournament/entryButton")
    Observable<JsonObject> enterTournament(@Field("tid") String tid);

}
