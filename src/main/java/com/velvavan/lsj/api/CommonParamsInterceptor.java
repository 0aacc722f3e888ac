/*
 * Rewrites each outgoing request to carry a platform header, the OS release and fixed app version
 * headers, then passes the request on down the chain.
 */
package com.velvavan.lsj.api;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Request customization: add platform headers
        Request.Builder builder = request.newBuilder();
        // addHeader appends, so a header of the same name already on the request is kept beside
        // this one.
        builder.addHeader("platform", "android");
        builder.addHeader("platform_version", Build.VERSION.RELEASE);
        builder.addHeader("version_code", String.valueOf(2));
        builder.addHeader("version_name", "1.0.1");

        request = builder.build();

        return chain.proceed(request);  // 完成请求的发起
    }

}
