/*
 * Passes each Boolean through unchanged, as an RxJava 1 Func1 identity mapper.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object StoryModelWhenConnectedIdentity : Func1<Boolean, Boolean> {
    override fun call(p: Boolean) = p
}
