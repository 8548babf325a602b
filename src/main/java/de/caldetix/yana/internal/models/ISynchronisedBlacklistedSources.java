/*
 * Contract for computing a BlacklistedSourcesDelta from a remote collection asynchronously, saving
 * a delta without a result, and clearing through a Completable that signals when done.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Source;

import java.util.Collection;

import rx.Completable;
import rx.Single;

public interface ISynchronisedBlacklistedSources {

    @NonNull
    Single<BlacklistedSourcesDelta> getGeneratedDelta(@NonNull final Collection<Source> remoteSources);

    void save(@NonNull final BlacklistedSourcesDelta sources);

    @NonNull
    Completable clear();

}
