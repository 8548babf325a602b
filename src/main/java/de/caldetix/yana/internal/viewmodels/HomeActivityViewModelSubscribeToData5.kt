/*
 * Ignores every Boolean it receives, null included, because call has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

internal object HomeActivityViewModelSubscribeToData5 : Action1<Boolean> {

    override fun call(t: Boolean?) {}
}
