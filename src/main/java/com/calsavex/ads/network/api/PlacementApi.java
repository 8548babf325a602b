/*
 * Sends JSON POSTs to the /serving/init path under Controller.uri and hands the caller's
 * ResponseListener to a BaseRequestThread, the same thread type AdApi uses.
 */
package com.calsavex.ads.network.api;

import com.calsavex.ads.listeners.ResponseListener;
import com.calsavex.ads.network.AbstractRequestThread;
import com.calsavex.ads.network.BaseRequestThread;

import okhttp3.Request;

@SuppressWarnings("unused")
public class PlacementApi extends AbstractNetworkClient {

    public PlacementApi() {
        super("/serving/init");
    }

    @Override
    public AbstractRequestThread buildThread(Request request, ResponseListener listener) {
        return new BaseRequestThread(request, listener);
    }
}
