package de.caldetix.yana.internal.models.contentproviders;

import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.Collection;

/**
 * Reads and writes the stored items the URIs name.
 */
public interface IItemProvider<T> {

    Option<T> queryOne(URI uri);

    Collection<T> queryAll(URI uri);

    /**
     * Stores the item under the URI and gives the items stored.
     */
    Collection<T> insertOrUpdate(T item, URI uri);

    /**
     * Stores each item under the URI at the same place in the other collection.
     */
    Collection<T> insertOrUpdate(Collection<? extends T> items, Collection<URI> uris);

    void remove(URI uri);
}
