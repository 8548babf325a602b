/*
 * Ignores the incoming Boolean and always emits the one action instance given at construction.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal class OpenStreamOnConnected(private val openStreamAction: OpenStreamAction)
    : Func1<Boolean, OpenStreamAction> {
    override fun call(p: Boolean) = openStreamAction
}
