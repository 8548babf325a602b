/*
 * A VAST error whose code is chosen by the thrower, unlike the fixed 100 of
 * InvalidVastFormatException. The message gets the "invalid vast: " prefix, and no cause is kept.
 */
package com.zalnenor.android.min;

public final class VastException extends VastBaseException
{
    public final int errorCode;
    
    public VastException(final String message, final int errorCode) {
        super("invalid vast: ".concat(message), null);
        this.errorCode = errorCode;
    }
    
    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }
}
