package de.caldetix.yana.internal.providers;

import java.util.Set;

import rx.Observable;

/**
 * Implementations emit the current set first, then again on each change.
 */
public interface IEditionWhitelistProvider {

    /**
     * Gets the whitelist of editions once and as stream if it changes.
     *
     * @return The observable containing the whitelisted editions as a set.
     */
    Observable<Set<String>> getEditionWhiteListOnceAndStream();
}
