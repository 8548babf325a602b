/*
 * Store variant whose stream needs no id and emits only the single latest item.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import io.reactivex.Observable;

public interface ISingleItemStore<T> extends IStore<T> {
    /**
     * Retrieves the latest item.
     */
    Observable<T> getOnceAndStream();
}
