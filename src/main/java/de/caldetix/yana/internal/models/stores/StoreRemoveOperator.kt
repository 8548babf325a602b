/*
 * Turns a stream of ids into one that removes each id from the store before emitting it unchanged.
 * apply creates one observer per subscription; that observer keeps the upstream disposable and
 * acts as the Disposable handed downstream.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.interfaces.IRemoveStore

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StoreRemoveOperator(
    private val store: IRemoveStore) : ObservableOperator<Id, Id> {

    /**
     * Remove an item from the store.
     */
    override
    fun apply(observer: Observer<in Id>): Observer<in Id> = StoreRemoveObserver(observer)

    /**
     * Implementation of the observer for removing elements from the store
     */
    private inner class StoreRemoveObserver(
        private val downstream: Observer<in Id>) : Observer<Id>, Disposable {

        // Null until the first onSubscribe, so dispose is a no-op and isDisposed reports false.
        private var upstream: Disposable? = null

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onSubscribe(d: Disposable) {
            if (upstream != null) {
                d.dispose()
            } else {
                upstream = d
                downstream.onSubscribe(this)
            }
        }

        // remove runs synchronously on the emitting thread, and the id is forwarded only after
        // removal returns.
        override fun onNext(id: Id) {
            try {
                store.remove(id)
                downstream.onNext(id)
            } catch (e: Exception) {
                // A failing remove becomes onError downstream, and upstream is disposed so no
                // later ids are removed.
                downstream.onError(e)
                upstream?.dispose()
            }
        }

        override fun dispose() {
            upstream?.dispose()
        }

        override fun isDisposed(): Boolean = upstream?.isDisposed ?: false
    }
}
