/*
 * Ad error for no fill: its message is "no fill: " joined with the given text through
 * StringConcat. It passes a null second argument and a fixed 303 to the base class, and it reports
 * ErrorReasonNoFill with error code 7.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.HashSet;

import strings.StringConcat;

public final class NoFillError extends AdErrorEvent {
    public NoFillError(String placementGroupId, String requestId, String message, Tags$GetNativeTagResponse response, HashSet errorTrackers) {
        super(StringConcat.concat("no fill: ", message), null, placementGroupId, requestId, response, errorTrackers, 303);
    }

    @Override
    public final ErrorReason getErrorReason() {
        return ErrorReason.ErrorReasonNoFill;
    }

    @Override
    public final int getErrorCode() {
        return 7;
    }
}
