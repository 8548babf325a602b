/*
 * Adapts an RxJava 1 Subscription to the RxJava 2 Disposable interface, passing disposal and its
 * status straight through.
 */
package de.caldetix.yana.internal.utils.rx.extensions

import io.reactivex.disposables.Disposable
import rx.Subscription

class DisposableSubscription(private val subscription: Subscription) : Disposable {

    override fun isDisposed(): Boolean = subscription.isUnsubscribed
    override fun dispose() = subscription.unsubscribe()
}
