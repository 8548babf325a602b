/*
 * Acts as a property delegate that yields a Single pairing an item with a timedOut flag, emitted
 * on the UI scheduler.
 */
package de.caldetix.yana.userconsent

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

class Sync<Item>(config: IRemoteConfigService,
                 schedulers: ISchedulers,
                 get: () -> Item) {

    /**
     * get() runs once, on the first mapping that needs the item.
     */
    private val item by lazy { get() }

    /**
     * The first synced value is inverted, so true becomes timedOut=false. If nothing arrives
     * within ten seconds, or any error occurs, the result is true.
     */
    private val syncedItem = config
            .synced
            .observeOn(schedulers.computation)
            .map { mostRecent -> !mostRecent }
            .timeout(TIMEOUT, TimeUnit.SECONDS)
            .onErrorReturnItem(true)
            .take(1)
            .singleOrError()
            .observeOn(schedulers.ui)

    operator fun getValue(thisRef: Any, property: KProperty<*>)
        = syncedItem.map { Synced(item, it) }

    data class Synced<Item>(val item: Item, val timedOut: Boolean)

    companion object {
        private const val TIMEOUT = 10L
    }
}
