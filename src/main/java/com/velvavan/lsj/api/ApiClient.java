/*
 * Builds the single Retrofit instance on the first call and returns that same instance on every
 * later call; the API interfaces in this package are created from it. Its OkHttp client adds
 * shared cookies and common headers to each request. Gson parses each JSON reply, which is
 * returned as an RxJava Observable.
 */
package com.velvavan.lsj.api;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .cookieJar(new CookieJarImpl())
                    .addInterceptor(new CommonParamsInterceptor())
                    .addInterceptor(logging);
            OkHttpClient client = httpClient.build();


            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.getString(R.string.host) + "/api/")
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }
}
