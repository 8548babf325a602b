/*
 * Turns each IntentImmutable into the Boolean Observable returned by the interactor's
 * handleIntentOnce. It subscribes to nothing itself, so the caller owns the returned Observable.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor
import de.caldetix.yana.internal.models.IntentImmutable

import rx.Observable

internal class HomeActivityViewModelSubscribeToData34(private val receiver: IHomeIntentInteractor) : Function1<IntentImmutable, Observable<Boolean>> {

    override fun invoke(intent: IntentImmutable): Observable<Boolean> = receiver.handleIntentOnce(intent)
}
