package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * A processor handling events for the InfoOnline tracking.
 * InfoOnline pixel is tracked every time the user selects or scrolls to a new article.
 * Every time the user is selecting or scrolling to a topnews item triggers a event,
 * as does the user navigating to the topnews page.
 * Also, InfoOnline pixel is tracked when the topnews screen is resumed while it is the current page.
 */
class InfolineEventsProcessor @Inject constructor(
    private val adsTrackingService: IAdsTrackingService,
    private val homeNavigation: IHomeNavigationInteractor,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {
    /**
     * A burst of triggers within 150 ms is logged as one TOPNEWSCARD event, and only after the
     * burst goes quiet. The returned stream never emits a result. It only completes or errors.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        Observable.merge(
            selectedTopNewsItemStream(intentions),
            resumeStream(intentions),
            getTopNewsHomePageStream()
        ).debounce(EVENT_DEBOUNCE_TIME_MS,
            TimeUnit.MILLISECONDS, schedulers.time(TAG_EVENT_DEBOUNCE_CONTEXT_DESCRIPTION))
            .map { InfonlineEvent.TOPNEWSCARD }
            .flatMapCompletable {
                // The action runs on the thread the debounce scheduler emits on. An exception from
                // logEvent errors the merged stream and stops all further tracking.
                Completable.fromAction {
                    adsTrackingService.logEvent(it) }
            }.toObservable()

    /**
     * Gets the stream of the topnews home page being the current page.
     */
    private fun getTopNewsHomePageStream() =
        homeNavigation.currentPageOnceAndStreamV2
            .toObservable()
            .choose()
            .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }


    /**
     * Emits when a different topnews item becomes visible while on the topnews page.
     */
    private fun selectedTopNewsItemStream(observable: Observable<Any>) =
        observable.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.item }
            .ofType(TopNewsItemViewModel::class.java)
            .filter { isOnTopNewsPage() }
            .distinctUntilChanged()
            .map {}


    /**
     * Observes the TopNews Resume intentions.
     * Emits when the topnews screen is resumed while on the topnews page,
     * except for the first resume and for resumes caused by an open article intent.
     */
    private fun resumeStream(observable: Observable<Any>) =
        observable.ofType(TopNewsResumeIntention::class.java)
            .skip(1)
            .filter { !IntentHelper.isOpenArticleIntent(it.intent) }
            .filter { isOnTopNewsPage() }
            .map { }

    /**
     * Check if current Page is TopNews page.
     */
    private fun isOnTopNewsPage(): Boolean {
        // This reads the page at the moment each intention arrives. The home page stream, by
        // contrast, reacts to page changes.
        return homeNavigation
            .currentPage
            .filter { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .isSome()
    }

    /**
     * The debounce window is in milliseconds. The tag is passed to schedulers.time to pick the
     * scheduler.
     */
    companion object {
        const val EVENT_DEBOUNCE_TIME_MS = 150L
        const val TAG_EVENT_DEBOUNCE_CONTEXT_DESCRIPTION =
            "event_debounce_description"
    }
}
