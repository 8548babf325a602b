/*
 * Logs the TOPNEWSCARD tracking event through the ads tracking service when a BREAKING or NTK item
 * is selected on the top news page, when the top news screen resumes, or when the TOPNEWS home
 * page is reached. The three trigger streams are merged, and debounce collapses bursts of triggers
 * into one logged event. The returned observable emits no results and only completes or errors.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.beans.InfonlineEvent
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.advertisement.IAdsTrackingService
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class InfolineEventsProcessor @Inject constructor(
        private val adsTrackingService: IAdsTrackingService,
        private val homeNavigation: IHomeNavigationInteractor,
        private val schedulers: ISchedulers )
    : IProcessor<TopNewsResult> {

    /**
     * This is a getter, so each access builds a new chain from the interactor. Only emissions
     * equal to TOPNEWS pass after choose().
     */
    private val topNewsHomePageStream: Observable<HomePage>
        get() = homeNavigation.currentPageOnceAndStreamV2
                .toObservable()
                .choose()
                .filter { TOPNEWS == it }

    /**
     * Debounce keeps only the last trigger after 150 ms without a new one. For example, a page
     * switch followed 50 ms later by a selection logs one event. Every trigger maps to the same
     * TOPNEWSCARD event, so the trigger values themselves are discarded.
     */
    override fun processIntentions(intentions: Observable<Any>) =
            // infoline events for breaking news and ntk events
            Observable.merge(selectedTopNewsItemStream(intentions), resumeStream(intentions), topNewsHomePageStream)
                    .debounce(150, TimeUnit.MILLISECONDS, schedulers.time("event_debounce_description"))
                    .map { InfonlineEvent.TOPNEWSCARD }
                    .flatMapCompletable { event ->
                        Completable.fromAction { adsTrackingService.logEvent(event) }
                    }
                    .toObservable<TopNewsResult>()

    /**
     * distinctUntilChanged drops a second consecutive selection of an equal displayable, so
     * tapping the same item twice in a row logs once.
     */
    private fun selectedTopNewsItemStream(intentions: Observable<Any>) = intentions
            .ofType(DisplayableSelectedIntention::class.java)
            .map { it.displayable }
            .filter { isTopNews(it) }
            .filter { isOnTopNewsPage() }
            .distinctUntilChanged()

    /**
     * skip(1) ignores the first resume intention of the stream. Resumes that carry an open-article
     * intent are dropped. The rest map to Unit, because only the occurrence matters.
     */
    private fun resumeStream(intentions: Observable<Any>) = intentions
            .ofType(TopNewsResumeIntention::class.java)
            .skip(1)
            .filter { !IntentHelper.isOpenArticleIntent(it.intent) }
            .filter { isOnTopNewsPage() }
            .map { }

    private fun isTopNews(item: Displayable) =
            item.type() == Displayable.Type.BREAKING || item.type() == Displayable.Type.NTK

    /**
     * Reads the current page at filter time. Returns false when currentPage is empty or holds
     * another page.
     */
    private fun isOnTopNewsPage(): Boolean =
            homeNavigation.currentPage
                    .filter { TOPNEWS == it }
                    .isSome()
}
