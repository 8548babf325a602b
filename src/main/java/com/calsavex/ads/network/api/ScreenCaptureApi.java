/*
 * Sends screen-capture JSON to a full URL supplied by the caller rather than a path under
 * Controller.uri; any listener is ignored, and the SimpleRequestThread gets a fixed message plus a
 * true flag.
 */
package com.calsavex.ads.network.api;

import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;
import com.calsavex.ads.network.SimpleRequestThread;

import okhttp3.Request;

public class ScreenCaptureApi extends AbstractNetworkClient {

    public ScreenCaptureApi(String endPoint) {
        super(endPoint);
    }

    @Override
    public String buildEndpoint() {
        return this.endPoint;
    }

    @Override
    public AbstractRequestThread buildThread(Request request, ResponseListener listener) {
        return new SimpleRequestThread(request, "Screen capture sent to server", true);
    }
}
