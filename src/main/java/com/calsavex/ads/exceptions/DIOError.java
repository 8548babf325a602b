/*
 * Wraps a cause throwable together with a DioErrorCode. Because it extends Error, catch
 * (Exception) blocks do not catch it.
 */
package com.calsavex.ads.exceptions;

public class DIOError extends java.lang.Error {
    private final DioErrorCode errorCode;

    public DIOError(DioErrorCode errorCode, Throwable e) {
        super(e);
        this.errorCode = errorCode;
    }

    public DioErrorCode getErrorCode() {
        return errorCode;
    }

}
