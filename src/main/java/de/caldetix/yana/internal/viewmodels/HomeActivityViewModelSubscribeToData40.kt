/*
 * Ignores every String it receives, null included, because call has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

internal object HomeActivityViewModelSubscribeToData40 : Action1<String> {

    override fun call(s: String?) {}
}
