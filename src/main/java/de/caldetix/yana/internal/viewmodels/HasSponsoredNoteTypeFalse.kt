/*
 * Returns false on every call, as an RxJava 1 Func0 usable as a Boolean fallback.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object HasSponsoredNoteTypeFalse : Func0<Boolean> {
    override fun call() = false
}
