// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance SDK, not served):
// only the members the app calls; the call runs as is and nothing is measured.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
