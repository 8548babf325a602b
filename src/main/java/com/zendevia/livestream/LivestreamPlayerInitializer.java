package com.zendevia.livestream;

/**
 * Livestream player initializer.
 */
public interface LivestreamPlayerInitializer {
    /**
     * Returns nothing, so callers get no success or failure signal.
     */
    void loadLivestreamPlayerModule();
}
