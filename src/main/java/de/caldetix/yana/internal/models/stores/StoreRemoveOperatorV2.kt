/*
 * Single variant of the remove operator: the id is removed from the store when the source succeeds
 * and only then passed on, while a thrown exception reaches the observer through onError.
 */
package de.caldetix.yana.internal.models.stores

import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.interfaces.IRemoveStore

import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable

class StoreRemoveOperatorV2(private val store: IRemoveStore) : SingleOperator<Id, Id> {

    override fun apply(observer: SingleObserver<in Id>) = object : SingleObserver<Id> {
        // The disposable is forwarded untouched, so cancelling downstream cancels the source
        // directly.
        override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

        override fun onSuccess(t: Id) {
            try {
                store.remove(t)
                observer.onSuccess(t)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onError(e: Throwable) = observer.onError(e)
    }
}
