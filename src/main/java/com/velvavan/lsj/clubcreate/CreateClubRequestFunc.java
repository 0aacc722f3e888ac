/*
 * Rx mapping step that turns the photo URI into the create-club request. It packs the captured
 * form values as plain-text multipart parts and the photo file as an image part, then returns the
 * API's Observable for flatMap to subscribe to. Fields are fixed at construction, so it sends the
 * values read when submit ran.
 */
package com.velvavan.lsj.clubcreate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

class CreateClubRequestFunc implements Func1 {
  final CreateClubPresenterImpl presenter;

  final String name;

  final String memberNum;

  final String type;

  final String introduction;

  final String gameName;

  final String qq;

  final String collegeName;

  final String liveRoomUrl;

  CreateClubRequestFunc(CreateClubPresenterImpl presenter, String name, String memberNum, String type, String introduction, String gameName, String qq, String collegeName, String liveRoomUrl) {
    this.presenter = presenter;
    this.name = name;
    this.memberNum = memberNum;
    this.type = type;
    this.introduction = introduction;
    this.gameName = gameName;
    this.qq = qq;
    this.collegeName = collegeName;
    this.liveRoomUrl = liveRoomUrl;
  }

  @Override
  public Object call(Object object) {
    // The item is the URI handed to Observable.just in submit.
    return buildRequest((Uri) object);
  }

  public Observable<JsonObject> buildRequest(Uri uri) {
    // Keys are the server's form field names; an empty collegeName or liveRoomUrl is still sent as
    // an empty part.
    Map<String, RequestBody> partMap = new HashMap<>();
    partMap.put("name", RequestBody.create(MediaType.parse("text/plain"), name));
    partMap.put("memberNum", RequestBody.create(MediaType.parse("text/plain"), memberNum));
    partMap.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
    partMap.put("introduction", RequestBody.create(MediaType.parse("text/plain"), introduction));
    partMap.put("gameName", RequestBody.create(MediaType.parse("text/plain"), gameName));
    partMap.put("qq", RequestBody.create(MediaType.parse("text/plain"), qq));
    partMap.put("collegeName", RequestBody.create(MediaType.parse("text/plain"), collegeName));
    partMap.put("liveRoomUrl", RequestBody.create(MediaType.parse("text/plain"), liveRoomUrl));
    // The file goes under the qualificationImg field with a fixed file name, whatever the source
    // image type.
    MultipartBody.Part photoPart = MultipartBody.Part.createFormData("qualificationImg", "xxx.png", RequestBody.create(MediaType.parse("image/*"), new File(uri.getPath())));
    // A ClubApi proxy is created from Retrofit on each request.
    return ApiClient.getRetrofit().create(ClubApi.class).createClub(partMap, photoPart);
  }
}
