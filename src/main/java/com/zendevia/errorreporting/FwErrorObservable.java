package com.zendevia.errorreporting;

import com.zendevia.error.FwErrorListener;

/**
 * Interface to observe {@code FwError}.
 */
public interface FwErrorObservable {

    /**
     * Adds {@code listener} to receive {@code FwError}.
     */
    void addListener(FwErrorListener listener);

    /**
     * Removes {@code listener}.
     */
    void removeListener(FwErrorListener listener);
}
