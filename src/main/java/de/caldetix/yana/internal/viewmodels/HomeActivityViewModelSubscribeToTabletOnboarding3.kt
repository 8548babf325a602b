/*
 * Is an RxJava 1 Action0 whose call method has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action0

internal object HomeActivityViewModelSubscribeToTabletOnboarding3 : Action0 {

    override fun call() {}
}
