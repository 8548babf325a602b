/*
 * Sends a request on its own thread and optionally logs the status code with the given tag. The
 * response body is never read. Failures are only printed, and there is no listener to notify.
 */
package com.calsavex.ads.network;

import com.calsavex.ads.Controller;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Request;
import okhttp3.Response;

public class SimpleRequestThread extends AbstractRequestThread {
    private final String logTag;
    private final boolean logResponseCode;
    public SimpleRequestThread(Request request, String logTag) {
        // Leaves response-code logging off.
        this(request, logTag, false);
    }

    public SimpleRequestThread(Request request, String logTag, boolean logResponseCode) {
        super(request);
        this.logTag = logTag;
        this.logResponseCode = logResponseCode;
    }

    @Override
    public void run() {
        try (Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))) {
            response.isSuccessful();
            if (logResponseCode) {
                Controller.getInstance().logMessage(logTag + ", response code: " + response.code(), 3, "DIO_SDK");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
