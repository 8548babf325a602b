/*
 * Returns false on every call; SubscribeToData20OrDefault passes it to orDefault as the fallback
 * supplier.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object SubscribeToData20False : Func0<Boolean> {
    override fun call() = false
}
