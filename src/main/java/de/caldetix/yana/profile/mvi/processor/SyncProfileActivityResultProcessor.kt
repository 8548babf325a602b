/*
 * Hands each activity result intent to the authentication service on the UI scheduler and emits no
 * results of its own.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileActivityResultIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Forwards the result of a login or logout Activity to the authentication service
 * on the UI scheduler.
 */
class SyncProfileActivityResultProcessor
@Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val schedulers: ISchedulers) : IProcessor<Any> {

    // If a new result arrives while the previous Completable is still subscribed,
    // switchMapCompletable disposes the older one and keeps only the latest.
    override fun processIntentions(intentions: Observable<Any>): Observable<Any> = intentions
        .ofType(ProfileActivityResultIntention::class.java)
        .map { it.intentResult }
        .observeOn(schedulers.ui)
        .switchMapCompletable{ intentResult -> Completable.fromAction {
            // Runs on schedulers.ui because observeOn comes before this step.
            authenticationService.onActivityResult(intentResult)
        }}.toObservable()
}
