/*
 * Ignores every Unit value it receives, null included, because call has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.rx.Unit

import rx.functions.Action1

internal object HomeActivityViewModelSubscribeToData2 : Action1<Unit> {

    override fun call(t: Unit?) {}
}
