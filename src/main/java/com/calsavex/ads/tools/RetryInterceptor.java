/*
 * An OkHttp interceptor, used by FileLoader's client, that repeats a request while the response is
 * not 2xx. It makes up to three retries, so at most four attempts, and returns the last response
 * either way.
 */
package com.calsavex.ads.tools;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class RetryInterceptor implements Interceptor {
    final FileLoader owner;

    public RetryInterceptor(FileLoader owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retryCount = 0;
        while (!response.isSuccessful() && retryCount < 3) {
            Log.i("DIO_SDK", "Request failed, retrying...");
            retryCount++;
            // Each discarded response is closed before the next attempt so its connection is
            // released. An IOException from proceed ends the loop and propagates.
            response.close();
            response = chain.proceed(request);
        }

        return response;
    }
}
