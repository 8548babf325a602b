/*
 * Contract for blacklisted sources that can be observed as a stream of collections, saved as a
 * collection and cleared. save and clear return nothing, so they give no completion signal.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Source;

import java.util.Collection;

import rx.Observable;

public interface IRemoteBlacklistedSourcesDataModel {

    @NonNull
    Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream();

    void save(@NonNull final Collection<Source> sources);

    void clear();
}
