package de.caldetix.yana.internal.utils.rx.extensions

import io.reactivex.disposables.Disposable
import rx.Subscription

/**
 * A wrapper to provide compatibility between RXJava1 and RXJava2
 */
class SubscribableDisposable(private val disposable: Disposable) : Subscription {

    /**
     * Reports unsubscribed exactly when the wrapped Disposable is disposed.
     */
    override fun isUnsubscribed(): Boolean {
        return disposable.isDisposed
    }

    override fun unsubscribe() {
        disposable.dispose()
    }
}
