/*
 * Exposes the remotely mirrored blacklisted sources as a stream, with bulk save and clear for that
 * collection.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;

import io.reactivex.Observable;

import java.util.Collection;

public interface IRemoteBlacklistedSourcesDataModel {
    Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream();
    void save(Collection<Source> sources);
    void clear();
}
