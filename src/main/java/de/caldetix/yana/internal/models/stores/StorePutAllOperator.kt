/*
 * Wraps an Rx stream so that each emitted collection is written to the store with put and then
 * passed downstream unchanged. apply builds one observer per subscription. That observer keeps the
 * upstream disposable and is itself the Disposable handed downstream. If put throws, it reports
 * the exception downstream and disposes upstream.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.stores.interfaces.IPutStore

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * ObservableOperator for inserting a collection of items into the store.
 * This is an operator, so that it can be used within an Rx stream.
 */
class StorePutAllOperator<T>(
    private val store: IPutStore<T>) : ObservableOperator<Collection<T>, Collection<T>> {

    override
    fun apply(observer: Observer<in Collection<T>>): Observer<in Collection<T>> {
        return StorePutAllObserver(observer)
    }

    private inner class StorePutAllObserver(
        private val downstream: Observer<in Collection<T>>) : Observer<Collection<T>>, Disposable {

        /**
         * Set by the first onSubscribe and null until then, so dispose does nothing and isDisposed
         * reports false before subscription.
         */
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

        /**
         * The store write runs synchronously on the thread delivering onNext, and the same
         * collection is forwarded only after put returns; an empty collection is still handed to
         * put.
         */
        override fun onNext(items: Collection<T>) {
            try {
                store.put(items)
                downstream.onNext(items)
            } catch (e: Exception) {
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
