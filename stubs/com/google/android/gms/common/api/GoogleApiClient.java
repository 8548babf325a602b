// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (not served here).
// Play services are absent, so the client never connects.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    public boolean isConnected() {
        return false;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
