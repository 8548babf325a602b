/*
 * Starts the initial article fetch once, on the first resume intention, and emits no results of
 * its own. The fetch is skipped when the launch intent opens an article or comes from a push
 * notification, or when category onboarding is not done.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchInitialMyNewsProcessor @Inject constructor(
        private val myNewsArticleService: IMyNewsArticleService,
        private val preferenceProvider: IPreferenceProvider
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions.ofType(MyNewsResumeIntention::class.java)
                    .take(1L)
                    .flatMapCompletable { fetchInitialArticles(it.intent) }
                    .toObservable<MyNewsResult>()

    private fun fetchInitialArticles(activityLaunchIntent: Option<IntentImmutable>) =
            Completable.fromAction {
                if (shouldFetchArticles(activityLaunchIntent)) {
                    myNewsArticleService.fetchArticles(Trigger.FETCH_INITIAL)
                }
            }

    /**
     * All three conditions must hold. An empty Option is passed to IntentHelper unchanged.
     */
    private fun shouldFetchArticles(option: Option<IntentImmutable>) =
            !IntentHelper.isOpenArticleIntent(option) &&
                    !IntentHelper.isPushNotificationIntent(option) &&
                    preferenceProvider.isCategoryOnBoardingDone()
}
