/*
 * Forwards the result payload of each activity-result intention to the authentication service on
 * the UI scheduler, and emits no results of its own.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResultIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SyncMainActivityResultProcessor @Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {

    /**
     * observeOn comes before the switch, so the deferred onActivityResult call runs on the UI
     * scheduler.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> =
        intentions.ofType(MainActivityResultIntention::class.java)
        .map(MainActivityResultIntention::intentResult)
        .observeOn(schedulers.ui)
        .switchMapCompletable {
            // switchMapCompletable would cancel an earlier inner completable, but fromAction
            // finishes synchronously on subscription, so every result still reaches the service.
            Completable.fromAction { authenticationService.onActivityResult(it) }
        }.toObservable()
}
