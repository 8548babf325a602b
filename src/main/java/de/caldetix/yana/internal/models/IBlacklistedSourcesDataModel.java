package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Source;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collection;

/**
 * Changes to the blacklist are void calls. clear and pullSources return a Completable that callers
 * can observe for completion.
 */
public interface IBlacklistedSourcesDataModel {

    /**
     * Clears blacklisted sources
     * @return Completable
     */
    Completable clear();

    /**
     * Gets blacklisted sources
     * @return blacklisted sources
     */
    Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream();

    /**
     * Blacklists source
     * @param source The source
     */
    void blacklistSource(final Source source);

    /**
     * Unblacklists sources
     * @param sources The sources
     */
    void unblacklistSources(final Collection<Source> sources);

    /**
     * Pulls blacklisted sources
     *
     * @return Completable
     */
    Completable pullSources();
}
