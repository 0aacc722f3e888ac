/*
 * Declares the endpoints for one match's flow, with each reply returned as an Observable of raw
 * JSON. Every form post carries the match id in the mid field, except the match list, which is
 * keyed by uid. The screenshot upload is multipart.
 */
package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface MatchApi {

    @FormUrlEncoded
    @POST("user/getmatchlist")
    Observable<JsonObject> getMatchList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("match/info")
    Observable<JsonObject> getMatchInfo(@Field("mid") String mid, @Field("statusSerialNum") int serialNum);

    @FormUrlEncoded
    @POST("match/pick")
    Observable<JsonObject> pickHeroes(@Field("heroNames") String heroNames, @Field("mid") String mid);

    @FormUrlEncoded
    @POST("match/choosewinner")
    Observable<JsonObject> chooseWinner(@Field("mid") String mid, @Field("winnerId") String winnerId, @Field("rechoose") boolean rechoose);

    @Multipart
    @POST("match/uploadprintscreen")
    Observable<JsonObject> uploadScreenshot(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("match/ready")
    Observable<JsonObject> setReady(@Field("mid") String mid);

    @FormUrlEncoded
    @POST("match/ban")
    Observable<JsonObject> banHeroes(@Field("heroNames") String heroNames, @Field("mid") String mid);

}
