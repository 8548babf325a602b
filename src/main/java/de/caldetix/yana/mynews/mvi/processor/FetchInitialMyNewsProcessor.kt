/*
 * Triggers the first My News article fetch, on the first resume intention only. The resume's
 * optional launch intent and the category onboarding flag decide whether to fetch at once, wait
 * for the My News home page, or skip; no results are ever emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchInitialMyNewsProcessor @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val preferenceProvider: IPreferenceProvider,
    private val homeNavigationInteractor: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsResumeIntention::class.java)
            .take(1)
            .flatMapCompletable { fetchInitialArticles(it.intent) }
            .toObservable<MyNewsResult>()

    /**
     * Without onboarding both checks fail and nothing is fetched. Example: with onboarding done, a
     * push notification intent makes the first check false and the second true, so fetching waits
     * for navigation.
     */
    private fun fetchInitialArticles(maybeIntent: Option<IntentImmutable>): Completable =
        when {
            shouldFetchArticles(maybeIntent) -> fetch()
            isOnboardedAndOpenFromIntent(maybeIntent) -> {
                // Each page emission is an Option; it passes only if it holds MYNEWS, and take(1)
                // ensures a single fetch when that page is first reached.
                homeNavigationInteractor.currentPageOnceAndStreamV2
                    .filter { it.filter { items -> items == IHomeNavigationInteractor.HomePage.MYNEWS }.isSome }
                    .take(1)
                    .flatMapCompletable { fetch() }
            }
            else -> Completable.complete()
        }

    /**
     * fromAction defers the service call until subscription, so building the Completable in a when
     * branch does not fetch yet.
     */
    private fun fetch() =
        Completable.fromAction {
            myNewsArticleService.fetchArticles(Trigger.FETCH_INITIAL)
        }

    private fun shouldFetchArticles(maybeIntent: Option<IntentImmutable>): Boolean =
        !IntentHelper.isOpenArticleIntent(maybeIntent) &&
        !IntentHelper.isPushNotificationIntent(maybeIntent) &&
                preferenceProvider.isCategoryOnBoardingDone

    private fun isOnboardedAndOpenFromIntent(maybeIntent: Option<IntentImmutable>): Boolean =
        (IntentHelper.isOpenArticleIntent(maybeIntent) ||
                IntentHelper.isPushNotificationIntent(maybeIntent))
                && preferenceProvider.isCategoryOnBoardingDone
}
