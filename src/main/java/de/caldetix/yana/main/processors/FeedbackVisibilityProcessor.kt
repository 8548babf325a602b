/*
 * Decides whether the feedback control shows, using beta status and the current home page. The
 * first MainActivityResumeIntention starts one beta check. After that, each page emitted by the
 * navigation stream maps to a show-with-message, show or hide result. A preference flag makes the
 * message variant appear only while the flag is still unset.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.main.HideFeedbackResult
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.ShowFeedbackResult
import de.caldetix.yana.main.ShowFeedbackWithMessageResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only the first resume intention is used, so later resumes don't start the chain again.
 */
private const val ONE = 1L

class FeedbackVisibilityProcessor @Inject constructor(
    private val betaProvider: IBetaInfoProvider,
    private val prefs: IPreferenceProvider,
    private val navigation: IHomeNavigationInteractor
) : IProcessor<MainActivityResult> {
    /**
     * The beta check runs once, and the page stream then keeps driving emissions for the life of
     * the subscription.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(MainActivityResumeIntention::class.java)
            .take(ONE)
            .flatMapSingle { betaProvider.isOnBetaVersion }
            .flatMap { isBeta -> navigation.currentPageOnceAndStreamV2.choose()
                .map { page -> isBeta && page != IHomeNavigationInteractor.HomePage.LOCALNEWS}
                .toObservable()
            }
            .map { showBeta ->
                if (showBeta) {
                    // The flag is set before the result is returned. Any later page emission on
                    // the same subscription therefore gets plain SHOW.
                    if (prefs.betaMessageShown.not()) {
                        prefs.betaMessageShown = true
                        ShowFeedbackWithMessageResult
                    } else {
                        ShowFeedbackResult
                    }
                } else {
                    // A non-beta build hides feedback on every page, and a beta build hides it on
                    // the LOCALNEWS page.
                    HideFeedbackResult
                }
            }
}
