/*
 * Declares the club endpoints as Retrofit calls, each returning an RxJava Observable of the raw
 * JSON reply. They run on the client ApiClient builds, so its cookies and common headers apply.
 * Lookups pass their arguments as query parameters, actions send url-encoded form fields, and club
 * creation is a multipart upload.
 */
package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface ClubApi {

    @GET("club/getinfo")
    Observable<JsonObject> getClubInfo();

    @FormUrlEncoded
    @POST("club/getmore")
    Observable<JsonObject> getClubList(@Field("type") String type, @Field("startIndex") int startIndex, @Field("length") int length);

    @FormUrlEncoded
    @POST("club/remove")
    Observable<JsonObject> removeMember(@Field("clubId") String clubId, @Field("uid") String uid);

    @Multipart
    @POST("club/create")
    Observable<JsonObject> createClub(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET("club/getclubinfo")
    Observable<JsonObject> getClubDetail(@Query("clubId") String clubId);

    @GET("club/getmemberinfo")
    Observable<JsonObject> getMemberInfo(@Query("clubId") String clubId);

    @FormUrlEncoded
    @POST("club/agree")
    Observable<JsonObject> agreeApply(@Field("uid") String uid, @Field("clubId") String clubId);

    @GET("club/getapplyinfo")
    Observable<JsonObject> getApplyInfo(@Query("clubId") String clubId);

    @FormUrlEncoded
    @POST("club/refuse")
    Observable<JsonObject> refuseApply(@Field("uid") String uid, @Field("clubId") String clubId);

    @GET("club/gettournamentlist")
    Observable<JsonObject> getTournamentList(@Query("clubId") String clubId);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("club/join")
    Observable<JsonObject> joinClub(@Field("clubId") String clubId, @Field("applyReason") String applyReason);

    @FormUrlEncoded
    @POST("club/cancelrequest")
    Observable<JsonObject> cancelJoinRequest(@Field("clubId") String clubId);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("club/changeintroduction")
    Observable<JsonObject> changeIntroduction(@Field("clubId") String clubIds, @Field("introduction") String introduction);

    @FormUrlEncoded
    @POST("club/quit")
    Observable<JsonObject> quitClub(@Field("clubId") String clubId);
}
