/*
 * Keeps a cached copy of the item list from a serial model and tracks one selected item by its id,
 * not by its index. Each distinct incoming list has its selection checked, is copied into the
 * cache and is then republished. Selected positions are looked up in the cache, so they follow
 * items that move. Reads and writes of the cache lock on the cache itself.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver
import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter
import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.viewmodel.AbstractViewModel

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class ItemsPresenter<T>(
        private val streamAdapter: ISerialModel<T>,
        private val itemMapper: IMapper<T, String>,
        private val conflictResolver: IConflictResolver<String, T>,
        schedulerProvider: ISchedulerProvider)
    : AbstractViewModel(schedulerProvider, true), IItemsPresenter<T> {

    /**
     * Holds the latest list from the model. It is changed only inside updateCache, under its own
     * lock.
     */
    private val cache = ArrayList<T>(30)
    /**
     * Stays empty until something is selected. Positions are derived from this id by searching the
     * cache.
     */
    private val selectedItemId = AtomicOption<String>()
    /**
     * Fires after every selection change and every cache update, so selectedPositionStream can
     * recompute the position.
     */
    private val itemHasBeenSelectedStream = RxProxy.create<Unit>()
    private val selectItemStream = RxProxy.create<Int>()
    /**
     * Receives each distinct list only after the cache has been replaced with it.
     */
    private val items = RxCacheProxy.create<List<T>>()


    override fun subscribeToData(subscription: CompositeSubscription) {
        // A list equal to the previous one is dropped before the cache is touched. An error is
        // logged and ends this subscription.
        subscription.add(streamAdapter
                .getItemsOnceAndStream()
                .distinctUntilChanged()
                .doOnNext { updateCache(it) }
                .subscribe({ items.publish(it) },
                        { e -> Timber.e(e, "Unable to publish new items.") }))
    }

    /**
     * all updates to the cache happen here
     * We resolve conflict (item can be gone from the list) in here
     *
     * Update cache will synchronise on cache since we do change the selected item issues as well.
     */
    private fun updateCache(newItems: List<T>) = synchronized(cache) {
        // This runs before the cache is cleared, so the cache still holds the old list that is
        // handed to the resolver as oldItems.
        selectedItemId.get().ifSome { id -> resolveConflicts(newItems, id) }
        cache.clear()
        cache.addAll(newItems)
        // Published only after the cache holds the new list, so the position recomputed downstream
        // refers to the new items.
        itemHasBeenSelectedStream.publish(Unit.DEFAULT)
    }

    @Suppress("NestedBlockDepth")
    private fun resolveConflicts(newItems: List<T>, id: String) =
        find(itemMapper, id, newItems).let { selectedIndex ->
            if (selectedIndex == -1) {
                // if there is a conflict, we need to find a new selected item
                with(resolveConflict(cache, newItems, id)) {
                    Preconditions.get(this) // check for none
                    // Replaces the missing selection with the id chosen by the conflict resolver.
                    selectedItemId.set(this)
                }
            }
        }

    override fun getItemsOnceAndStream(): Observable<List<T>> =
            items.asObservable(schedulers.computation())
                    .distinctUntilChanged()


    /**
     * Asks the conflict resolver for a replacement of the missing selected item.
     */
    private fun resolveConflict(oldItems: List<T>,
                                newItems: List<T>,
                                id: String): Option<String> =
            conflictResolver.resolveMissingItem(id, oldItems.toList(), newItems.toList())

    private fun find(id: String) = find(itemMapper, id)

    private fun find(itemMapper: IMapper<T, String>, id: String)
            = synchronized(cache) { find(itemMapper, id, cache) }

    /**
     * Linear scan that returns the first index whose mapped id equals id, or -1 if none matches.
     */
    private fun <U> find(itemMapper: IMapper<U, String>,
                         id: String,
                         items: List<U>): Int {
        items.forEachIndexed { index, item ->
            if (itemMapper.id(item) == id) {
                // forEachIndexed is inline, so this return leaves find itself, not just the
                // lambda.
                return index
            }
        }
        return -1
    }

    /**
     * Gives -1 when nothing is selected or the selected id is not in the cache.
     */
    override fun selectedPosition(): Int =
        with(selectedItemId.get()) {
            map { id -> find(id) }.orDefault { -1 }
        }

    override fun setSelectedPosition(position: Int) {
        synchronized(cache) {
            // sync has to be set before checking if a conflict resolution has to be made.
            selectedItemId.set(itemMapper.id(cache[position]).asObj())
            itemHasBeenSelectedStream.publish(Unit.DEFAULT)
        }
    }

    override fun setAlreadySelectedItem(id: String): Boolean =
        // selects the item without notifying and without throwing if it is missing
        setCurrentPosition(id, false, false)

    /**
     * Empty when nothing is selected or the selected id has vanished from the cache.
     */
    override fun selectedItem() = selectedItemId
            .get()
            .map { id -> find(id) }
            .filter { it != -1 }
            .map { index -> getItem(index) }

    /**
     * distinctUntilChanged drops repeats, for example a new list in which the selection is still
     * at index 2.
     */
    override fun selectedPositionStream() = itemHasBeenSelectedStream
            .asObservable(schedulers.computation())
            .map { selectedPosition() }
            .distinctUntilChanged()

    /**
     * Returns a copy, so later cache updates do not change what the caller holds.
     */
    override fun getItems() = synchronized(cache) { cache.toList() }

    private fun getItem(position: Int) = synchronized(cache) { cache[position] }

    private fun setCurrentPosition(id: String,
                                   notify: Boolean,
                                   throwException: Boolean): Boolean {
        Timber.d("set current position to $id and notify $notify")

        synchronized(cache) {
            // check for pre-condition. We work on object references here
            if (id.asObj() != selectedItemId.get()) {
                with(find(itemMapper, id, cache)) {
                    if (this == -1) {
                        if (throwException) {
                            throw IllegalArgumentException(
                                    "Unable to find <$id> in the items " +
                                    "<${cache.map { item -> itemMapper.id(item) }.joinToString() }>.")
                        } else {
                            Timber.w("""Unable to find <$id> in the items. 
                            But conflicts are overwritten by the model.""".trimIndent())
                            return false
                        }
                    } else {
                        selectedItemId.set(id.asObj())
                        itemHasBeenSelectedStream.publish(Unit.DEFAULT)
                        if (notify) {
                            // The found index goes out only when notify is set.
                            // setAlreadySelectedItem passes false, so it never does.
                            selectItemStream.publish(this)
                        }
                    }
                }
            }
        }
        return true
    }
}
