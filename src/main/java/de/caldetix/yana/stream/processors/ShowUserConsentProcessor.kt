/*
 * Turns stream intentions into consent UI actions and emits no StreamResult items, because every
 * branch is a Completable converted to an Observable. On each activity resume it follows the
 * current user and, once a user other than User.NONE is present and the CMP flag is on, shows the
 * consent UI. When consent.agreed emits with the flag on, it records a positive choice through the
 * comScore use case and hides the UI. Pause intentions and disposal of the merged stream both call
 * consent.dispose().
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.StreamActivityResumeIntention
import de.caldetix.yana.stream.mvi.StreamPauseIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.userconsent.IConsent

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 *  Processor responsible for showing the user the consent dialog if needed
 */
class ShowUserConsentProcessor @Inject constructor(
    private val consent: IConsent,
    private val comScoreConsentUseCase: IComScoreConsentUsecase,
    private val flags: IFeatureFlagsProvider,
    private val schedulers: ISchedulers,
    private val model: IDataModel
) : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> {
        // The branches run side by side; doOnDispose also releases the consent when the subscriber
        // unsubscribes without a pause intention arriving first.
        return Observable.merge(
            showIfNeeded(intentions),
            hideWhenAgreed(),
            disposeOnPause(intentions)
        ).doOnDispose { consent.dispose() }
    }

    /**
     * switchMap drops the user stream of an earlier resume, so only the latest resume drives
     * display, and every later user emission shows the UI again.
     */
    private fun showIfNeeded(intentions: Observable<Any>): Observable<StreamResult> =
        intentions
            .ofType(StreamActivityResumeIntention::class.java)
            .switchMap { model.userOnceAndStream }
            .filter { it != User.NONE }
            .filter { flags.isCmpEnabled() }
            .flatMap {
                // show(true) is subscribed on the UI scheduler, so the UI work runs there
                // whichever thread delivered the user.
                consent
                    .show(true)
                    .subscribeOn(schedulers.ui)
                    .toObservable<StreamResult>()
            }


    private fun hideWhenAgreed(): Observable<StreamResult> =
        consent.agreed
            .filter { flags.isCmpEnabled() }
            .flatMapCompletable {
                // This call runs inside the lambda, so it fires when the agreement arrives, not
                // when the returned Completable is subscribed.
                comScoreConsentUseCase(DialogChoice.POSITIVE)
                consent
                    .show(false)
                    .subscribeOn(schedulers.ui)
            }.toObservable()

    private fun disposeOnPause(intentions: Observable<Any>): Observable<StreamResult> =
        intentions
            .ofType(StreamPauseIntention::class.java)
            .flatMapCompletable {
                // fromAction defers the dispose until flatMapCompletable subscribes, once for each
                // pause intention.
                Completable.fromAction {
                    consent.dispose()
                }
            }.toObservable()
}
