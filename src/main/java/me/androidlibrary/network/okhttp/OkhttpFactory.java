/*
 * Builds an OkHttp client builder with 20-second timeouts, a 10 MiB disk cache in the app cache
 * directory, a Stetho network interceptor and connection retry. An application interceptor stamps
 * each outgoing request with headers read from the app's stored preferences: location, app
 * version, device id and, for a logged-in user, identity plus values that SecurityUtils derives
 * from the token and request path. Callers get the builder rather than a built client, so they can
 * add more before build().
 */
package me.androidlibrary.network.okhttp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUuidFactory;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpFactory {
    /**
     * Applied in seconds to connect, read and write alike.
     */
    private static final int DEFAULT_TIMEOUT = 20;


    @NonNull
    public static OkHttpClient.Builder getBulider(final Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        builder.cache(new Cache(context.getApplicationContext().getCacheDir(), cacheSize));
        // Stetho
        builder.addNetworkInterceptor(new StethoInterceptor());
        //  error retry
        builder.retryOnConnectionFailure(true);

        // Application interceptors run before network interceptors, so the Stetho interceptor sees
        // the request with these headers already set.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                //Request customization: add request headers
                String requestUrl = original.url().encodedPath();
                // Read on every request, so changes to stored location or login state apply to the
                // next call without rebuilding the client.
                String lon = MyApplicationApp.getInstance().getPrefManager().getlon();
                String lat = MyApplicationApp.getInstance().getPrefManager().getlat();
                String version = DeviceUtil.getVersionName(context);


                User user = MyApplicationApp.getInstance().getPrefManager().getUser();


                String deviceId = DeviceUuidFactory.getInstance().getDeviceUuid().toString();
                Log.d("encodedPath", deviceId+";deviceId " + deviceId);


                Request.Builder requestBuilder;


                if (user.isLogin()) {
                    // The stored id is parsed as a long, so a non-numeric id throws
                    // NumberFormatException inside the interceptor.
                    long userId = Long.valueOf(user.getUserId());
                    String token = user.getToken();
                    token = token.trim();
                    // The trimmed token is used both for the token header and, with the path, for
                    // the sign value.
                    String myToken = SecurityUtils.entryToKen(token);
                    String checkX = SecurityUtils.entryX();

                    Log.d("encodedPath", requestUrl);


                    String sign = SecurityUtils.entrySign(requestUrl, token);
                    String mobile = user.getMobile();

                    // header() replaces any existing value of the same name, so headers set by the
                    // caller are overwritten.
                    requestBuilder = original.newBuilder()
                            .header("userId", String.valueOf(userId))
                            .header("mobile", mobile)
                            .header("x", checkX.trim())
                            .header("sign", sign.trim())
                            .header("token", myToken.trim())
                            .header("uri", requestUrl)
                            .header("version", version)
                            .header("lon", lon)
                            .header("lat", lat)
                            .header("deviceId", deviceId)
                            .header("Connection", "close");
                } else {
                    Log.d("encodedPath", "no login data");
                    String checkX = SecurityUtils.entryX();
                    // Logged-out requests still carry every header, with userId 0 and empty
                    // mobile, sign and token values.
                    requestBuilder = original.newBuilder()
                            .header("x", checkX.trim())
                            .header("userId", "0")
                            .header("mobile", "")
                            .header("sign", "")
                            .header("token", "")
                            .header("uri", requestUrl)
                            .header("version", version)
                            .header("lon", lon)
                            .header("lat", lat)
                            .header("deviceId", deviceId)
                            .header("Connection", "close");
                }

                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        });

        return builder;
    }


}
