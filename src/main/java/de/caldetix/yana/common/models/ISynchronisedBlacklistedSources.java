/*
 * Builds a delta of blacklisted sources against a stored copy, then either saves that delta or
 * clears the copy.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collection;

public interface ISynchronisedBlacklistedSources {
    Single<BlacklistedSourcesDelta> getGeneratedDelta(Collection<Source> currentSources);
    void save(BlacklistedSourcesDelta delta);
    Completable clear();
}
