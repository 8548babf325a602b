/*
 * Creates a fresh PublishSubject of Unit on each invoke, so callers must keep the instance they
 * got.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.subjects.PublishSubject

internal object InterestingPopupSubject : Function0<PublishSubject<Unit>> {
    override fun invoke() = PublishSubject.create<Unit>()
}
