/*
 * Shows the survey with the user's consent answer while the Infonline check reports enabled. The
 * incoming intentions are never read. combineLatest pairs the latest enabled flag with the latest
 * consent answer. Pairs where the check is disabled are dropped, and the consent flag goes to
 * survey.show on the UI scheduler. The returned stream never emits a result, because the
 * Completable carries only completion or an error.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.audiance.infonline.IAgofSurvey
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.userconsent.ConsentUpdated
import de.caldetix.yana.userconsent.IUserConsentEventTrigger
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ShowAgofSurveyProcessor @Inject constructor(
    private val survey: IAgofSurvey,
    private val eventTrigger: IUserConsentEventTrigger,
    private val infonEnabled: IIsInfonlineEnabledUseCase,
    private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        // Nothing happens until both sources have emitted once. For example, enabled=true and
        // consent=false calls show(false), and a later consent=true calls show(true). While
        // enabled is false, consent changes are ignored.
        return Observable.combineLatest(
            infonEnabled(),
            getConsentedAgof()
        ) { t1: Boolean, t2: Boolean ->
            t1 to t2
        }.filter { (enabled, _) -> enabled }
            .map { (_, hasConsented) -> hasConsented }
            .observeOn(schedulers.ui)
            .switchMapCompletable { show ->
                Completable.fromAction { survey.show(show) }
            }.toObservable()
    }

    // Whether the AGOF vendor is among the accepted vendors of the latest consent update.
    private fun getConsentedAgof()
        = eventTrigger
        .consentEventTriggerStream()
        .ofType(ConsentUpdated::class.java).map { it.acceptedVendors.contains("5f0838a5b8e05c06542b2b38")}
        .toObservable()
}
