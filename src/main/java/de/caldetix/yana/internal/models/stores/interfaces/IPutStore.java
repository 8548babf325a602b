/*
 * Contract for adding one item, or a collection of items, to a store.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import java.util.Collection;

public interface IPutStore<T> {
    void put(T item);

    void put(Collection<T> items);
}
