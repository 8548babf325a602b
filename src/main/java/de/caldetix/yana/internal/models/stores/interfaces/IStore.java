package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * A generic store interface
 */
public interface IStore<T> extends IPutStore<T>, IRemoveStore {
    /**
     * Retrieves the item with the given id.
     * @param unprovidedId the id to receive the model by
     * @return The result will be provided as optional
     */
    Observable<Option<T>> getOnceAndStream(Id unprovidedId);

    /**
     * A observable that emits the results of all subtypes of the given id.
     * @param unprovidedId The id to query subtypes for
     */
    Observable<Collection<T>> getAllStream(Id unprovidedId);

    /**
     * A observable that emits all results of all the subtypes of the given id once.
     * @param unprovidedId The id to query subtypes for
     */
    Observable<Collection<T>> getAllOnce(Id unprovidedId);
}
