/*
 * Drives the consent dialog from the article lifecycle through three merged streams. Resume and
 * initial intentions show the dialog when the feature flag allows it, and each agreement from the
 * consent object triggers the positive-choice use case and hides the dialog. Pause intentions
 * dispose the consent object. Only the first stream depends on show intentions; the agreement
 * stream listens from the moment the result is subscribed.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.userconsent.IConsent

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ShowUserConsentProcessor @Inject constructor(
    private val consent: IConsent,
    private val comScoreConsentUsecase: IComScoreConsentUsecase,
    private val flags: IFeatureFlagsProvider,
    private val schedulers: ISchedulers
) : IProcessor<ArticleResult> {

    /**
     * merge subscribes all three streams at once, so the agreement listener is active before any
     * intention arrives. An error from any of the three ends the whole result stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        Observable.merge(
            showIfNeeded(intentions),
            hideWhenAgreed(),
            disposeOnPause(intentions)
        )

    /**
     * The flag is read again for every resume or initial intention, so turning it off stops later
     * shows without resubscribing.
     */
    private fun showIfNeeded(intentions: Observable<Any>): Observable<ArticleResult> =
        Observable.merge(
            intentions.ofType(ArticleResumeIntention::class.java),
            intentions.ofType(ArticleInitialIntention::class.java)
        )
            .filter { flags.isCmpEnabled }
            .switchMap {
                // switchMap cancels a show still in progress when the next resume or initial
                // intention arrives. The show is subscribed on the UI scheduler, whatever thread
                // the intention came on.
                consent.show(true)
                    .subscribeOn(schedulers.ui)
                    .toObservable()
            }

    /**
     * flatMapCompletable handles every agreement emission, so repeated agreements each trigger a
     * hide, and these can overlap.
     */
    private fun hideWhenAgreed(): Observable<ArticleResult> =
        consent.agreed
            .flatMapCompletable {
                // This call is made directly inside the lambda on each agreement. Only the
                // Completable returned by consent.show(false) is what flatMapCompletable
                // subscribes to.
                comScoreConsentUsecase(DialogChoice.POSITIVE)
                consent.show(false)
            }
            .toObservable()

    /**
     * fromAction runs dispose once per pause intention, on the thread that delivered the pause.
     * Nothing is emitted, only completion or error.
     */
    private fun disposeOnPause(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions.ofType(ArticlePauseIntention::class.java)
            .flatMapCompletable { Completable.fromAction { consent.dispose() } }
            .toObservable()
}
