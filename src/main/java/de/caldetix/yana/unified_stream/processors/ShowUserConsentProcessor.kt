/*
 * Shows, hides and disposes a user-agreement consent in response to main activity lifecycle
 * intentions, and every branch is gated by the disclaimer feature flag. Resume and init intentions
 * ask the onboarding interactor whether the disclaimer should show, agreement events hide it, and
 * destroy intentions dispose it. The merged stream only runs side effects and emits no results.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityDestroyIntention
import de.caldetix.yana.unified_stream.MainActivityInitIntention
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import de.caldetix.yana.userconsent.IConsent

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ShowUserConsentProcessor @Inject constructor(
    private val flags: IFeatureFlagsProvider,
    private val consent: IConsent,
    private val autoOnBoarding: IAutoOnboardingDialogInteractor,
    private val schedulers: ISchedulers
) : IProcessor<MainActivityResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> {
        // Each branch is built from completables turned into observables, so the merge never emits
        // a MainActivityResult and only ends through completion or error.
        return Observable.merge(
            showIfNeeded(intentions),
            hideWhenAgreed(),
            disposeOnDestroy(intentions)
        )
        // dispose the consent when unsubscribed, if the disclaimer is enabled
        .doOnDispose {
            // The flag is read again at disposal time rather than at subscription, so its current
            // value decides whether the consent is disposed.
            if (flags.isUserAgreementDisclaimerEnabled) {
                consent.dispose()
            }
        }
    }

    /**
     * The filter reads the flag for each intention, so a flag change applies to the next resume or
     * init.
     */
    private fun showIfNeeded(intentions: Observable<Any>): Observable<MainActivityResult> =
        Observable.merge(
            intentions.ofType(MainActivityResumeIntention::class.java),
            intentions.ofType(MainActivityInitIntention::class.java)
        )
        .filter { flags.isUserAgreementDisclaimerEnabled }
        .switchMap {
            // switchMap drops the previous disclaimer subscription whenever a new resume or init
            // arrives, and each boolean it emits is passed to consent.show on the UI scheduler.
            autoOnBoarding.shouldShowDisclaimerIfNeededStream()
            .toV2Observable()
            .observeOn(schedulers.ui)
            .flatMapCompletable { consent.show(it) }
            .toObservable()
        }

    private fun hideWhenAgreed(): Observable<MainActivityResult> =
        consent.agreed
        .filter { flags.isUserAgreementDisclaimerEnabled }
        .flatMapCompletable {
            // record the agreement as a positive dialog answer, then hide the consent
            autoOnBoarding.handleAutoOnboardingDialogInteractorResponse(DialogChoice.POSITIVE)
            // The completable returned here is what flatMapCompletable waits on, so this stream
            // finishes hiding before it is treated as done.
            consent.show(false)
        }.toObservable()

    private fun disposeOnDestroy(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(MainActivityDestroyIntention::class.java)
        .filter { flags.isUserAgreementDisclaimerEnabled }
        .flatMapCompletable {
            // fromAction defers dispose until flatMapCompletable subscribes, which happens once
            // per destroy intention that passes the flag check.
            Completable.fromAction {
                consent.dispose()
            }
        }.toObservable()
}
