/*
 * Opens the notification consent sheet from two sources: an explicit sheet intention, or the
 * consent dialog closing while notification consent should still be shown. The two are merged, so
 * either one alone triggers the sheet. The closing path is checked on the computation scheduler
 * and delayed on the time scheduler.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.ShowNotificationConsentResult
import de.caldetix.yana.main.ShowNotificationSheetIntention
import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.userconsent.ConsentEventTrigger
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.DialogClosing
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowNotificationConsentSheetProcessor @Inject constructor(
    private val consentTrigger: ConsentTriggerProvider,
    private val schedulers: ISchedulers,
    private val shouldShowNotificationConsent: IShouldShowNotificationConsentUseCase
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        // Which source fired is discarded; every emission maps to the same
        // ShowNotificationConsentResult.
        return Observable.merge(
                intentions.ofType(ShowNotificationSheetIntention::class.java),
                consentDialogIsClosing()
            )
            .map { ShowNotificationConsentResult }
    }

    /**
     * Because && short-circuits, the use case is queried only for DialogClosing events, and every
     * other consent event is dropped. The result reaches downstream about 500 ms after the dialog
     * closes, delivered on the time scheduler.
     */
    private fun consentDialogIsClosing(): Observable<ConsentEventTrigger>  {
        return consentTrigger.stream()
            .observeOn(schedulers.computation)
            .filter { it == DialogClosing && shouldShowNotificationConsent() }
            .delay(500, TimeUnit.MILLISECONDS, schedulers.time()) // moving the dialogue after the user consent has been closed.
            .toObservable()
    }

    companion object
}
