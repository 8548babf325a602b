/*
 * Constant-false RxJava 1 supplier; each call returns false without reading any state.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object SubscribeToData13False : Func0<Boolean> {
    override fun call() = false
}
