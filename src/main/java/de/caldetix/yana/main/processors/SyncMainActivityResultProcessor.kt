/*
 * Passes each activity result delivered to the main activity on to the authentication service. The
 * intentions are narrowed to MainActivityResultIntention, their intentResult is taken out, and the
 * work is moved to the ui thread, where the service's onActivityResult is called. Nothing is
 * emitted downstream.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResultIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This processor sync the given intentResult to the [IAuthenticationService].
 */
class SyncMainActivityResultProcessor @Inject constructor(
        private val authenticationService: IAuthenticationService,
        private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return intentions.ofType(MainActivityResultIntention::class.java)
                .map { it.intentResult }
                .observeOn(schedulers.ui)
                .switchMapCompletable { intentResult ->
                    Completable.fromAction {
                        authenticationService.onActivityResult(intentResult)
                    }
                }
                .toObservable()
    }
}
