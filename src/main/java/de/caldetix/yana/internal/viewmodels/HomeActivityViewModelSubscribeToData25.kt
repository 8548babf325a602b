/*
 * Runs each Action0 it receives at once, on the thread that calls call.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action0
import rx.functions.Action1

internal object HomeActivityViewModelSubscribeToData25 : Action1<Action0> {

    override fun call(action: Action0) {
        action.call()
    }
}
