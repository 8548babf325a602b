/*
 * Each invoke builds a new, separate PublishSubject; events sent to one never reach subjects from
 * earlier calls.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.subjects.PublishSubject

internal object NewBottomAreaInterestedSubject : Function0<PublishSubject<Unit>> {
    override fun invoke() = PublishSubject.create<Unit>()
}
