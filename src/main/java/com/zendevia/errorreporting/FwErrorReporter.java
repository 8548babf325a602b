/*
 * Declares a single sink that accepts FwError values for reporting.
 */
package com.zendevia.errorreporting;

import com.zendevia.error.FwError;

public interface FwErrorReporter {
    void report(FwError error);
}
