/*
 * Decides whether the feedback button is shown, starting from the first resume of the main
 * activity. A single beta-version check is combined with the current home page stream, so each
 * page change yields a show, show-with-message or hide result. The betaMessageShown preference is
 * read and written here, so the message variant is emitted only while that flag is unset.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.HideFeedbackResult
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import de.caldetix.yana.unified_stream.ShowFeedbackResult
import de.caldetix.yana.unified_stream.ShowFeedbackWithMessageResult

import io.reactivex.Observable

import javax.inject.Inject

class FeedbackVisibilityProcessor @Inject constructor(
    private val betaProvider: IBetaInfoProvider,
    private val prefs: IPreferenceProvider,
    private val navigation: IHomeNavigationInteractor
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions
            .ofType(MainActivityResumeIntention::class.java)
            .take(1)
            .flatMapSingle { betaProvider.isOnBetaVersion }
            .flatMap { isBeta ->
                navigation.currentPageOnceAndStreamV2.choose()
                    .map { page -> isBeta && page != IHomeNavigationInteractor.HomePage.LOCALNEWS }
                    .toObservable()
            }
            .map { showBeta ->
                if (showBeta) {
                    // The flag is set as a side effect inside map. The first showable emission
                    // yields the message result and later ones yield plain ShowFeedbackResult;
                    // hiding never resets the flag.
                    if (!prefs.betaMessageShown) {
                        prefs.betaMessageShown = true
                        ShowFeedbackWithMessageResult
                    } else {
                        ShowFeedbackResult
                    }
                } else {
                    HideFeedbackResult
                }
            }
}
