/*
 * Inverts each Boolean it receives, mapping true to false and false to true.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object SubscribeToData2Negate : Func1<Boolean, Boolean> {
    override fun call(p: Boolean) = !p
}
