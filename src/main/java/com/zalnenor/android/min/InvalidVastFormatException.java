/*
 * Signals a VAST document that could not be read as XML. VastParser3 throws it for reader failures
 * that are not I/O errors, with a prefixed message and a fixed error code of 100.
 */
package com.zalnenor.android.min;

import app.render.Checks;

public final class InvalidVastFormatException extends VastBaseException
{
    public InvalidVastFormatException(final String message, final Throwable cause) {
        super(Checks.concat("invalid vast format: ", message), cause);
    }
    
    @Override
    public final int getErrorCode() {
        return 100;
    }
}
