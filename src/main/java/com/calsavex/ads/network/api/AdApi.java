/*
 * Sends ad-serving requests as JSON POSTs to the /serving/ad path under Controller.uri, passing
 * the caller's ResponseListener on to a BaseRequestThread.
 */
package com.calsavex.ads.network.api;

import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;
import com.calsavex.ads.network.BaseRequestThread;

import okhttp3.Request;

public class AdApi extends AbstractNetworkClient {

    public AdApi() {
        super("/serving/ad");
    }

    @Override
    public AbstractRequestThread buildThread(Request request, ResponseListener listener) {
        return new BaseRequestThread(request, listener);
    }
}
