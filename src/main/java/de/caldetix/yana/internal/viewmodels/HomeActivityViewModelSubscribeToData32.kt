/*
 * Discards every non-null Boolean it receives, because call has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

internal object HomeActivityViewModelSubscribeToData32 : Action1<Boolean> {

    override fun call(t: Boolean) {}
}
