/*
 * Subclasses supply only two mappings, item to id and id to URI, and every read and write here
 * reaches the provider through them. Puts and removals call the provider on the caller's thread
 * after a check against the UI thread. Reads are observables that query when subscribed, on the
 * computation scheduler.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable

import java.net.URI

/**
 * A store over a content item provider. Writes go to the provider, and the provider's own change
 * stream tells readers when to read again.
 */
abstract class ContentStore<T>(
    private val itemProvider: IContentItemProvider<T>,
    private val schedulers: ISchedulers) : IStore<T> {

    override fun put(item: T) {
        Preconditions.checkState(!schedulers.isUiThread, "Insertion cannot be invoked on a UI thread.")
        itemProvider.insertOrUpdate(item, getUriForItem(item))
    }

    /**
     * An empty collection makes no provider call. Otherwise URIs are mapped in item order, so for
     * items [a, b] the provider gets [uri(id(a)), uri(id(b))], paired by position.
     */
    override fun put(items: Collection<@JvmSuppressWildcards T>) {
        Preconditions.checkState(!schedulers.isUiThread, "Insertion cannot be invoked on a UI thread.")
        if (items.isNotEmpty()) {
            itemProvider.insertOrUpdate(items, items.map { getUriForItem(it) })
        }
    }

    override fun remove(id: Id) {
        Preconditions.checkState(!schedulers.isUiThread, "Removal cannot be invoked on a UI thread.")
        itemProvider.remove(getUriForKey(id))
    }

    /**
     * Concat subscribes to the change stream only after the first query completes. switchMap drops
     * a query that is still running when a newer matching change arrives, so only the latest read
     * is emitted.
     */
    override fun getOnceAndStream(id: Id): Observable<Option<T>> =
        Observable.concat(
            queryOnce(id),
            itemProvider.changesStream
                .filter { it == getUriForKey(id) }
                .switchMap { queryOnce(id) }
        )

    override fun getAllOnce(id: Id): Observable<Collection<T>> =
        Observable
            .fromCallable { itemProvider.queryAll(getUriForKey(id)) }
            .subscribeOn(schedulers.computation)

    /**
     * Unlike getOnceAndStream, this emits nothing until a change arrives. Any change, whatever its
     * URI, triggers a fresh query of all items for this id.
     */
    override fun getAllStream(id: Id): Observable<Collection<T>> =
        itemProvider.changesStream
            .observeOn(schedulers.computation)
            .switchMap { getAllOnce(id) }

    /**
     * @return the uri for a given id.
     */
    protected abstract fun getUriForKey(id: Id): URI

    /**
     * Return the key for a given item.
     */
    protected abstract fun getIdFor(item: T): Id

    private fun queryOnce(id: Id): Observable<Option<T>> =
        Observable
            .fromCallable { itemProvider.queryOne(getUriForKey(id)) }
            .subscribeOn(schedulers.computation)

    /**
     * The URI is derived in two steps: the subclass gives the item's id, then the URI for that id.
     */
    private fun getUriForItem(item: T): URI = getUriForKey(getIdFor(item))
}
