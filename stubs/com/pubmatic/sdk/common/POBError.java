// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.common;

import android.os.Handler;
import android.os.Looper;

public class POBError {
    public static final int NO_ADS_AVAILABLE = 1002;

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The "no ads" answer, delivered on the main thread. */
    public static void postNoAds(java.util.function.Consumer<POBError> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.accept(new POBError(NO_ADS_AVAILABLE, "No ads available.")));
    }

    @Override
    public String toString() {
        return "POBError{" + errorCode + ": " + errorMessage + "}";
    }
}
