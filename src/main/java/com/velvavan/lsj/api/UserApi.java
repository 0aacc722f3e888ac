package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * User account, wallet and profile endpoints. Each call emits the server's raw JSON object.
 */
public interface UserApi {

    @GET("user/logout")
    Observable<JsonObject> logout();

    @FormUrlEncoded
    @POST("user/gameaccount")
    Observable<JsonObject> getGameAccount(@Field("uid") String uid);

    /**
     * The password parameter is sent under the field pwmd5, exactly as passed.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("user/login")
    Observable<JsonObject> login(@Field("uname") String user, @Field("pwmd5") String password);

    @FormUrlEncoded
    @POST("user/changepassword")
    Observable<JsonObject> changePassword(@Field("tel") String tel, @Field("pwmd5") String password, @Field("authcode") String authCode);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("user/register")
    Observable<JsonObject> register(@Field("uname") String user, @Field("pwmd5") String password, @Field("tel") String tel,
                                    @Field("email") String email, @Field("authcode") String authCode);

    /**
     * This POST declares no body fields, so Retrofit sends an empty request body.
     */
    @POST("user/getWithdrawRecords")
    Observable<JsonObject> getWithdrawRecords();

    /**
     * All accounts travel as one JSON string in a single form field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("user/addgameaccount")
    Observable<JsonObject> addGameAccount(@Field("gameAccounts") String gameAccountJson);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("user/bindalipayaccount")
    Observable<JsonObject> bindAlipayAccount(@Field("account") String account, @Field("fullName") String fullName, @Field("authCode") String authCode);

    /**
     * This call lives under the challenge path, not the user path.
     */
    @POST("challenge/signin")
    Observable<JsonObject> signIn();

    @FormUrlEncoded
    @POST("user/gettournamentlist")
    Observable<JsonObject> getUserTournaments(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("user/userInfo")
    Observable<JsonObject> getUserInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("user/changeAvatar")
    Observable<JsonObject> changeAvatar(@Field("avatarIndex") String avatarIndex);

    /**
     * Amounts are strings here and in exchangeRmb, so formatting them is left to the caller.
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<JsonObject> withdraw(@Field("money") String money);

    @FormUrlEncoded
    @POST("user/mmbExchangeRmb")
    Observable<JsonObject> exchangeRmb(@Field("rmb") String rmb);

    /**
     * RMB to MMB, the other way round to exchangeRmb: rmb is the RMB to pay.
     */
    @FormUrlEncoded
    @POST("user/rmbExchangeMmb")
    Observable<JsonObject> exchangeMmb(@Field("rmb") String rmb);

    @FormUrlEncoded
    @POST("user/otheruserinfo")
    Observable<JsonObject> getOtherUserInfo(@Field("uid") String uid);

    /**
     * Friend requests to the current user, under "appliedUsers": [{uid, uname, avatarImg, time}].
     */
    @POST("user/getappliedlist")
    Observable<JsonObject> getAppliedUsers();

    @FormUrlEncoded
    @POST("user/agreefriend")
    Observable<JsonObject> agreeFriend(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("user/refusefriend")
    Observable<JsonObject> refuseFriend(@Field("uid") String uid);

    /**
     * The current user's top-ups, under "chargeRecords": [{money, chargeTime}].
     */
    @POST("user/getChargeRecords")
    Observable<JsonObject> getChargeRecords();

    /**
     * Users whose name contains keyword, under "searchUsers": [{uid, uname, avatarImg, websitePoint,
     * state}], state being the current user's tie to each: notfriend, applying, applied or isfriend.
     */
    @FormUrlEncoded
    @POST("user/searchuser")
    Observable<JsonObject> searchUsers(@Field("keyword") String keyword);

    /**
     * Asks the user uid to be the current user's friend; "result": {errno, description}.
     */
    @FormUrlEncoded
    @POST("user/applyfriend")
    Observable<JsonObject> applyFriend(@Field("uid") String uid);

    /**
     * The current user's store purchases: "queryResult": {errno, description} and "buyRecords":
     * [{goodsId, goodsName, goodsBigImg, batch, buyTime, goodsState, buyNum}].
     */
    @POST("user/getBuyRecords")
    Observable<JsonObject> getBuyRecords();

    /**
     * The challenges of user uid: "queryResult": {errno, description} and "challengeRecords":
     * [{cid, gamename, endTime (-1 while ongoing), round, finalMoney, owner}].
     */
    @FormUrlEncoded
    @POST("user/getchallengelist")
    Observable<JsonObject> getChallengeRecords(@Field("uid") String uid);

    /**
     * The current user's friends: "queryResult": {errno, description} and "friends": [{uid, uname,
     * avatarImg, websitePoint}].
     */
    @POST("user/getfriendlist")
    Observable<JsonObject> getFriendList();

    /**
     * The newest release of the app: "queryResult": {errno, description}, versionCode,
     * versionName and url (the package to download).
     */
    @GET("app/version")
    Observable<JsonObject> checkUpdate();

    /**
     * Orders a top-up of money yuan: "chargeResult": {errno, description} and "orderInfo", the
     * order string the Alipay client pays.
     */
    @FormUrlEncoded
    @POST("user/charge")
    Observable<JsonObject> charge(@Field("money") String money);

}
