/*
 * Shows the consent dialog on main activity init or resume, hides it after the user agrees, and
 * releases it on destroy. Three streams run side by side and are merged: one shows the dialog, one
 * hides it, and one disposes it. Each stream is a Completable turned into an Observable, so the
 * processor works only through side effects and emits no MainActivityResult items. The consent
 * object is shared by all three streams and is also disposed when the merged subscription is
 * disposed.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.main.MainActivityDestroyIntention
import de.caldetix.yana.main.MainActivityInitIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.userconsent.IConsent
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This processor handles the intentions of showing the userconsent.
 */
class ShowUserConsentProcessor @Inject constructor(
        private val consent: IConsent,
        private val comScoreConsentUsecase: IComScoreConsentUsecase,
        private val flags: IFeatureFlagsProvider,
        private val getWelcomeUseCase: IGetWelcomeUseCase,
        private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {

    /**
     * Disposing the merged stream releases the consent object even if no destroy intention ever
     * arrived.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return Observable.merge(
                showIfNeeded(intentions),
                hideWhenAgreed(),
                disposeOnDestroy(intentions))
                .doOnDispose {
                    consent.dispose()
                }
    }

    private fun showIfNeeded(observable: Observable<Any>): Observable<MainActivityResult> {
        return Observable.merge(
                observable.ofType(MainActivityResumeIntention::class.java),
                observable.ofType(MainActivityInitIntention::class.java))
                .filter { flags.isCmpEnabled }
                .switchMap {
                    // Waits for the first true value from the welcome use case, then shows the
                    // dialog once. False values keep the wait open, and later values are ignored.
                    getWelcomeUseCase()
                            .filter { it }
                            .take(1)
                            .switchMap {
                                // Showing the dialog is subscribed on the ui scheduler, because it
                                // touches the view.
                                consent.show(true).subscribeOn(schedulers.ui).toObservable()
                            }
                }
    }

    /**
     * Each agreement emitted by consent reports a positive choice to the ComScore consent use
     * case, then completes when the dialog has been hidden.
     */
    private fun hideWhenAgreed(): Observable<MainActivityResult> =
        consent.agreed.flatMapCompletable {
            comScoreConsentUsecase(DialogChoice.POSITIVE)
            consent.show(false)
        }.toObservable()

    /**
     * A destroy intention disposes the consent object on whichever thread delivers the intention.
     */
    private fun disposeOnDestroy(observable: Observable<Any>): Observable<MainActivityResult> =
            observable.ofType(MainActivityDestroyIntention::class.java)
                    .flatMapCompletable { Completable.fromAction { consent.dispose() } }
                    .toObservable()
}
