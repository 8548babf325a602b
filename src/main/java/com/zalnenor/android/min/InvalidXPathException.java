/*
 * Wraps an XPath failure in an error-code exception that always reports code 900.
 */
package com.zalnenor.android.min;

public final class InvalidXPathException extends ErrorCodeException {
    public InvalidXPathException(Throwable cause) {
        super("Programming error: Invalid XPath!", cause);
    }

    @Override
    public final int getErrorCode() {
        return 900;
    }
}
