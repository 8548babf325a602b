/*
 * Sends an article-read analytics event for each item of the top news teaser read stream once a
 * TopNewsInitialIntention arrives and the remote config flag allows it. Each matching intention
 * starts its own subscription to the teaser read stream through flatMap. The returned Observable
 * never emits a TopNewsResult, only completion or error.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import android.annotation.SuppressLint
import de.caldetix.yana.internal.analytics.INewsEventsInteractor
import de.caldetix.yana.internal.analytics.news.ITopNewsEventsStreamsInteractor
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import io.reactivex.Observable
import javax.inject.Inject

/**
 * After [TopNewsInitialIntention], sends an article-read user event for every item of the
 * top news teaser read stream, if enabled in the remote config.
 * Emits no results.
 */
class SendArticleReadEventForTabletProcessor @Inject constructor(
    private val topNewsEventsStreamsInteractor: ITopNewsEventsStreamsInteractor,
    private val newsEventsInteractor: INewsEventsInteractor,
    private val remoteConfigService: IRemoteConfigService) : IProcessor<TopNewsResult> {
    /**
     * Silences lint's unused-result check for the calls in this method.
     */
    @SuppressLint("CheckResult")
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // Each event is sent inside map, and ignoreElements then drops the mapped values.
        return intentions
                .ofType(TopNewsInitialIntention::class.java)
                .filter {
                    // The flag is read again for every initial intention, so a later config value
                    // can allow or block a later intention.
                    PropertyUnsafe.asConstant(remoteConfigService.shouldSendTeaserReadUserEvent())
                }
                .flatMap { topNewsEventsStreamsInteractor.getTopNewsTeaserReadStream() }
                .map { newsEventsInteractor.sendArticleReadEvent(it) }
                .ignoreElements()
                .toObservable()
    }
}
