/*
 * Shows the AGOF survey once Infonline is enabled, passing along whether the AGOF vendor was
 * accepted in the latest consent update. The enabled flag and the consent flag are combined, and
 * pairs are dropped while the flag is disabled. The survey call runs on the UI scheduler. No
 * results are emitted.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.audiance.infonline.IAgofSurvey
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.userconsent.ConsentUpdated
import de.caldetix.yana.userconsent.IUserConsentEventTrigger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ShowAgofSurveyProcessor @Inject constructor(
    private val survey: IAgofSurvey,
    private val eventTrigger: IUserConsentEventTrigger,
    private val infonEnabled: IIsInfonlineEnabledUseCase,
    private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {
    /**
     * Both sources must emit before any pair appears. For example, enabled=true with a consent
     * update accepting the vendor calls show(true), while enabled=false calls nothing.
     * switchMapCompletable replaces any earlier show action that has not finished.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        Observable.combineLatest(
            infonEnabled(),
            getConsentedAgof(),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { enabled, consented -> enabled to consented }
        )
            .filter { it.first }
            .map { it.second }
            .observeOn(schedulers.ui)
            .switchMapCompletable { accepted -> Completable.fromAction { survey.show(accepted) } }
            .toObservable()

    // Whether the AGOF vendor is among the accepted consent vendors
    private fun getConsentedAgof(): Observable<Boolean> =
        eventTrigger.consentEventTriggerStream()
            .ofType(ConsentUpdated::class.java)
            .map { event -> event.acceptedVendors.contains("5f0838a5b8e05c06542b2b38") }
            .toObservable()
}
