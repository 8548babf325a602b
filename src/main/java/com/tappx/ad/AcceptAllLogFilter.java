/*
 * A java.util.logging filter that lets every log record through and never drops one.
 */
package com.tappx.ad;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

public final class AcceptAllLogFilter implements Filter {

    @Override // java.util.logging.Filter
    public boolean isLoggable(LogRecord logRecord) {
        return true;
    }
}
