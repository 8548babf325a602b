/*
 * Wraps an Rx stream so that each emitted item is put into the store and then forwarded unchanged.
 * apply builds one observer per subscription, and that observer doubles as the Disposable handed
 * downstream, so disposing downstream disposes the upstream.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.stores.interfaces.IPutStore

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StorePutOperator<T : Any>(
    private val store: IPutStore<in T>) : ObservableOperator<T, T> {

    override
    fun apply(observer: Observer<in T>): Observer<in T> {
        return StorePutObserver(observer)
    }

    private inner class StorePutObserver(
        private val downstream: Observer<in T>) : Observer<T>, Disposable {

        private var upstream: Disposable? = null

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }

        override fun onComplete() {
            downstream.onComplete()
        }

        /**
         * A second subscription is disposed at once, so only the first upstream is tracked and
         * downstream sees onSubscribe just once.
         */
        override fun onSubscribe(d: Disposable) {
            if (upstream != null) {
                d.dispose()
            } else {
                upstream = d
                downstream.onSubscribe(this)
            }
        }

        override fun onNext(o: T) {
            try {
                store.put(o)
                downstream.onNext(o)
            } catch (e: Exception) {
                // An exception from put ends the stream: downstream gets onError, and upstream is
                // cancelled so no further items are written.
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
