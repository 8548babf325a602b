package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.contentproviders.IItemProvider
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.net.URI

/**
 * Every write goes to the item provider first and is then announced on the change stream, so
 * readers only see data that is already stored.
 */
abstract class StoreBase<T>(
    private val itemProvider: IItemProvider<T>,
    private val schedulers: ISchedulers) : IStore<T> {

    enum class Change {
        UPDATED,
        REMOVED
    }

    /**
     * item is null only for REMOVED entries created by remove.
     */
    data class StoreItem<out T>(
        private val change: Change,
        val uri: URI,
        val item: T?) {

        companion object {
            fun <T> createChangedItem(uri: URI, item: T) = StoreItem(Change.UPDATED, uri, item)
        }
    }

    /**
     * Replays nothing, so subscribers only see changes made after they subscribe; getOnceAndStream
     * reads the stored value first for that reason.
     */
    private val valueCache: PublishSubject<Collection<StoreItem<T>>> =
        PublishSubject.create<Collection<StoreItem<T>>>()

    override fun put(item: T) {
        Preconditions.checkState(!schedulers.isUiThread, "Insertion cannot be invoked on a UI thread.")
        // The collection returned by the provider, not the argument, is what gets announced as
        // UPDATED.
        itemProvider.insertOrUpdate(item, getUriForItem(item)).apply {
            onItemsChanges(this)
        }
    }

    override fun put(items: Collection<@JvmSuppressWildcards T>) {
        Preconditions.checkState(!schedulers.isUiThread, "Insertion cannot be invoked on a UI thread.")
        // An empty collection neither reaches the provider nor emits a change.
        if (items.isNotEmpty()) {
            val uris = items.map { getUriForItem(it) }.toList()
            itemProvider.insertOrUpdate(items, uris).apply {
                onItemsChanges(this)
            }
        }
    }

    override fun remove(id: Id) {
        Preconditions.checkState(!schedulers.isUiThread, "Removal cannot be invoked on a UI thread.")

        getUriForKeyInternal(id).apply {
            itemProvider.remove(this)
            // Sent with a null item, so matching getOnceAndStream subscribers receive an empty
            // Option.
            valueCache.onNext(setOf(createRemovedItem(this)))
        }
    }

    override fun getOnceAndStream(id: Id): Observable<Option<T>> =
        Observable.concat(
            query(id).toObservable(),
            getValueFromCacheStream(id)
        )

    override fun getAllOnce(id: Id): Observable<Collection<T>> =
        Observable
            .fromCallable { queryAll(id) }
            .subscribeOn(schedulers.computation)

    /**
     * Purpose of this is to give a possibility to notify subscribers when
     * any of the stored data changes.
     */
    override fun getAllStream(id: Id): Observable<Collection<T>> =
        valueCache
            .observeOn(schedulers.computation)
            .switchMap { getAllOnce(id) }

    /**
     * Blocking query for interceptors, so they don't need to care about thread-wiring.
     * Note, that this is only meant for usage of interceptors.
     */
    protected fun queryBlocking(id: Id): Option<T> {
        return itemProvider.queryOne(getUriForKeyInternal(id))
    }

    /**
     * Unlike put, this publishes no change and has no UI-thread check, so open streams do not see
     * the write.
     */
    protected fun putBlocking(item: T) {
        itemProvider.insertOrUpdate(item, getUriForItem(item))
    }

    /**
     * Every store needs to know how to generate the respective uri for the stored items. This is
     * additionally used for identifying the store streams and the IDs.
     * @return the uri for a given id.
     */
    protected abstract fun getUriForKey(id: Id): URI

    /**
     * Return the key for a given item.
     */
    protected abstract fun getIdFor(item: T): Id


    /**
     * To check, if a store is matching the ID.
     * Per default this is the same checking as in the database (uri)
     * However, when we expanded a query var, for which the store is looking for
     * models, we need to override this and check for id instead.
     */
    @Suppress("UnusedPrivateMember")
    protected open fun isIdMatchingQuery(query: Option<String>, id: Id) : Boolean = false

    /**
     * Overrides of isIdMatchingQuery may match on the URI query part; otherwise only a URI equal
     * to getUriForKey(id) counts.
     */
    private fun isSame(id: Id, uri: URI)
        = isIdMatchingQuery(Option.ofObj(uri.query), id) || uri == getUriForKey(id)

    private fun getValueFromCacheStream(id: Id): Observable<Option<T>> = valueCache
        .observeOn(schedulers.computation)
        .flatMap { getChangedItemsStream(id, it) }

    /**
     * One change batch can hold several entries; each entry matching id is emitted as its own
     * Option.
     */
    private fun getChangedItemsStream(id: Id, values: Collection<StoreItem<T>>) =
        Observable
            .fromIterable(values)
            .filter { isSame(id, it.uri) }
            .map { Option.ofObj(it.item) }

    /**
     * Queries a single item on the computation scheduler.
     */
    fun query(id: Id): Single<Option<T>> = Single
        .fromCallable { itemProvider.queryOne(getUriForKeyInternal(id)) }
        .subscribeOn(schedulers.computation)

    /**
     * Blocking query for all items.
     */
    fun queryAll(id: Id): Collection<T> {
        Preconditions.checkState(!schedulers.isUiThread, "Insertion cannot be invoked on a UI thread.")
        return itemProvider.queryAll(getUriForKeyInternal(id))
    }

    private fun getUriForItem(item: T): URI = getUriForKeyInternal(getIdFor(item))

    private fun getUriForKeyInternal(id: Id): URI = getUriForKey(id)

    private fun onItemsChanges(items: Collection<T>) =
        valueCache.onNext(items.map { createStoreItem(it) }.toList())

    private fun createStoreItem(item: T) =
        StoreItem.createChangedItem(getUriForItem(item), item)

    private fun createRemovedItem(uri: URI) =
        StoreItem<T>(Change.REMOVED, uri, null)
}
