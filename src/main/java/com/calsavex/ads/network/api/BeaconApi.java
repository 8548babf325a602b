/*
 * Fires GET beacons at a full URL supplied by the caller instead of a path under Controller.uri.
 * The no-argument makeRequest checks the URL, adds the device user agent when it is not empty, and
 * starts a SimpleRequestThread whose fixed success message includes the URL. No listener is used.
 */
package com.calsavex.ads.network.api;

import android.util.Log;

import com.calsavex.ads.Controller;
import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;
import com.calsavex.ads.network.SimpleRequestThread;

import okhttp3.Request;

public class BeaconApi extends AbstractNetworkClient {

    public BeaconApi(String endPoint) {
        super(endPoint);
    }

    @Override
    public String buildEndpoint() {
        // The stored endpoint is already a complete URL, so nothing is prefixed.
        return this.endPoint;
    }

    @Override
    public AbstractRequestThread buildThread(Request request, ResponseListener listener) {
        return new SimpleRequestThread(request, "Beacon request success: " + this.endPoint);
    }

    public void makeRequest() {
        // A null URL or one not starting with "https" is logged and dropped, so plain-http beacons
        // are never sent.
        if (this.endPoint == null || !this.endPoint.startsWith("https")) {
            Log.e("DIO_SDK", "Beacon request error, invalid endpoint: " + this.endPoint);
            return;
        }
        Request.Builder builder = new Request.Builder().get().url(buildEndpoint());

        Controller controller = Controller.getInstance();
        String userAgent = controller.deviceDescriptor.ua;
        if (!userAgent.isEmpty()) {
            builder.addHeader("User-Agent", userAgent);
        }

        AbstractRequestThread thread = buildThread(builder.build(), null);
        thread.start();
    }
}
