/*
 * Lets `composite += subscription` add an RxJava 1 Subscription to a CompositeSubscription.
 */
package de.caldetix.yana.internal.utils.rx.extensions

import rx.Subscription
import rx.subscriptions.CompositeSubscription

operator fun CompositeSubscription.plusAssign(subscription: Subscription) {
    add(subscription)
}
