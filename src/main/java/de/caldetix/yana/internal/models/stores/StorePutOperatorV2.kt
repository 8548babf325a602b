/*
 * Single variant of the put operator: the successful value is put into the store and only then
 * delivered, while an exception from put reaches the observer as an error.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.stores.interfaces.IPutStore

import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable

class StorePutOperatorV2<T : Any>(private val store: IPutStore<in T>) : SingleOperator<T, T> {

    override fun apply(observer: SingleObserver<in T>) = object : SingleObserver<T> {
        // The upstream disposable passes straight through, so this observer keeps no state.
        override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

        override fun onSuccess(t: T) {
            try {
                store.put(t)
                observer.onSuccess(t)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onError(e: Throwable) = observer.onError(e)
    }
}
