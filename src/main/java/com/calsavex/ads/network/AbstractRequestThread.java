/*
 * Base for threads that run one OkHttp request. Each instance builds its own OkHttpClient, and
 * getMainHandler returns a new main-looper Handler for posting results back.
 */
package com.calsavex.ads.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class AbstractRequestThread extends Thread {
    protected final OkHttpClient httpClient;
    protected final Request request;

    public AbstractRequestThread(Request request) {
        this.httpClient = new OkHttpClient();
        this.request = request;
    }

    public Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
