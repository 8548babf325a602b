/*
 * Turns the navigation intentions in the shared intention stream into screen openings.
 * processIntentions keeps only NavigationIntention, switches to the UI scheduler and wraps each
 * navigate call in a Completable. flatMapCompletable passes on completion and errors but no items,
 * so the returned Observable completes when the intentions complete and fails if a navigation call
 * throws.
 */
package de.caldetix.yana.navigation

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.profile.interests.mvi.InterestsCategoryClick
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Opens the screen each navigation intention names, on the UI thread. It emits no results.
 */
class AppNavigationProcessor<S : State, R : IResult<S>> @Inject constructor(
    private val navigation: IAppActivityNavigation,
    private val schedulers: ISchedulers
) : IProcessor<R> {

    /**
     * observeOn comes before the action, so each navigate call, which opens screens, runs on the
     * UI scheduler.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions.ofType(NavigationIntention::class.java)
            .observeOn(schedulers.ui)
            .flatMapCompletable { intention -> Completable.fromAction { navigate(intention) } }
            .toObservable()

    /**
     * The object intentions match by identity, and the other three match by type. Any other
     * NavigationIntention falls to else and opens nothing. GoToTopNewsIntention passes no launcher
     * id and no intent.
     */
    private fun navigate(intention: NavigationIntention) = when (intention) {
        GoToMyInterestsIntention -> navigation.goToMyInterests()
        GoToEditionIntention -> navigation.goToEdition()
        GoToRegionIntention -> navigation.goToRegion()
        GoToLegalIntention -> navigation.goToLegal()
        GoToPrivacyIntention -> navigation.goToPrivacy()
        GoToDebugIntention -> navigation.goToDebug()
        GoToNotificationSettingsIntention -> navigation.goToNotificationSettings()
        GoToReadItLaterIntention -> navigation.goToReadItLater()
        GoToBlockedSourcesIntention -> navigation.goToBlockedSources()
        is GoToStreamActivityIntention -> navigation.goToStream(intention.exploreStoryModel)
        is GoToTopNewsIntention -> navigation.goToTopNews(intention.firstArticle, null, null)
        is InterestsCategoryClick -> navigation.goToInterestSubCategories(intention.model)
        else -> Unit
    }
}
