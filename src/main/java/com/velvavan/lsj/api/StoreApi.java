package com.velvavan.lsj.api;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Store endpoints: goods bought a number of times each (one share per count), paid from the
 * wallet. Each call emits the server's raw JSON object, whose queryResult holds errno (0 =
 * success) and description.
 */
public interface StoreApi {

    /**
     * "goods": [{goodsId, goodsName, goodsSmallImg, tagText, price, currency, currentNum,
     * totalNum}] and "awards": [{desc}] (recent winners, for the marquee).
     */
    @POST("store/getgoods")
    Observable<JsonObject> getGoods();

    /**
     * "goodDetail": {goodsId, goodsName, goodsBigImg, tagText, price, currency, completeState,
     * currentNum, totalNum, winner: {uname, avatarImg, awardTime}} and "buyRecords": [{uid, uname,
     * avatarImg, buyNum, buyTime}].
     */
    @FormUrlEncoded
    @POST("store/getgooddetail")
    Observable<JsonObject> getGoodDetail(@Field("goodsId") String goodsId);

    /**
     * Whether count shares can still be bought: "available" (boolean).
     */
    @FormUrlEncoded
    @POST("store/checkcount")
    Observable<JsonObject> checkCount(@Field("goodsId") String goodsId, @Field("count") int count);

    /**
     * Buys count shares at price each, paid from the wallet in the good's currency; refused beyond
     * the shares left or the balance.
     */
    @FormUrlEncoded
    @POST("store/buy")
    Observable<JsonObject> buy(@Field("goodsId") String goodsId, @Field("count") int count);

    /**
     * Past winners of the good's earlier rounds, under "awardRecords": [{batch, uid, uname,
     * avatarImg, readTime}].
     */
    @FormUrlEncoded
    @POST("store/getawardrecords")
    Observable<JsonObject> getAwardRecords(@Field("goodsId") String goodsId);
}
