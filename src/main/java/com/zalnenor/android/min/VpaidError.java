/*
 * Ad error event for VPAID failures: it passes the cause with the "VPAID error: " prefix through
 * Checks.format, uses the fixed code 901, and reports error type 3.
 */
package com.zalnenor.android.min;

import app.render.Checks;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class VpaidError extends AdErrorEvent {

    private static final int VPAID_ERROR_CODE = 901;

    public VpaidError(String cause, String tagUri, String appBundleId, Tags$GetNativeTagResponse tag) {
        super(
                Checks.format("VPAID error: ", cause),
                null,
                tagUri,
                appBundleId,
                tag,
                null,
                VPAID_ERROR_CODE
        );
    }
    @Override
    public int getErrorType() {
        // Fixed type value 3 for every VPAID error, whatever the cause.
        return 3;
    }
}
