/*
 * Sends error reports as JSON POSTs to the /serving/error path under Controller.uri; any listener
 * is dropped and a SimpleRequestThread gets a fixed success message instead.
 */
package com.calsavex.ads.network.api;

import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;
import com.calsavex.ads.network.SimpleRequestThread;

import okhttp3.Request;

public class ErrorApi extends AbstractNetworkClient {

    public ErrorApi() {
        super("/serving/error");
    }

    @Override
    public AbstractRequestThread buildThread(Request request, ResponseListener listener) {
        return new SimpleRequestThread(request, "Error report sent successfully");
    }
}
