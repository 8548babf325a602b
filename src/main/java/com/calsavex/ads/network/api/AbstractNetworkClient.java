/*
 * Sends JSON bodies to the SDK's server and leaves the rest to a subclass-built request thread.
 * makeRequest logs the body at debug level and wraps it in a POST with a JSON content type aimed
 * at buildEndpoint(). It then passes the request and listener to buildThread and starts the thread
 * it returns. Subclasses pick the thread type and may replace the URL.
 */
package com.calsavex.ads.network.api;

import android.util.Log;

import com.calsavex.ads.Controller;
import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public abstract class AbstractNetworkClient {
    protected final String endPoint;

    public AbstractNetworkClient(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Shorthand for sending without a listener; the null is passed on to buildThread unchanged.
     */
    public void makeRequest(JSONObject requestBody) {
        makeRequest(requestBody, null);
    }

    public void makeRequest(JSONObject requestBody, ResponseListener listener) {
        Controller controller = Controller.getInstance();
        controller.logMessage("REQUEST: " + System.lineSeparator() + requestBody.toString(), Log.DEBUG, "DIO_SDK");
        Request httpRequest = new Request.Builder()
                .addHeader("content-type", "application/json")
                .post(RequestBody.create(requestBody.toString().getBytes()))
                .url(buildEndpoint())
                .build();

        AbstractRequestThread thread = buildThread(httpRequest, listener);
        thread.start();
    }

    public String buildEndpoint() {
        // endPoint is treated as a path and appended to Controller.uri, so "/serving/ad" becomes
        // the base URI plus that path.
        return Controller.uri + this.endPoint;
    }

    public abstract AbstractRequestThread buildThread(Request request, ResponseListener listener);
}
