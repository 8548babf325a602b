/*
 * Turns discover header and footer clicks into a deep-link navigation followed by an analytics
 * event. Clicks are throttled on the injected time scheduler, and each accepted click switches
 * away from any previous one still running. An error in either step completes the whole stream, so
 * later clicks are no longer handled; the processor never emits a DiscoverResult.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.discover.mvi.DiscoverHeaderFooterClickIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HandleHeaderFooterClickProcessor @Inject
constructor(
    private val schedulers: ISchedulers,
    private val deeplinkHandler: IDeepLinkStreamViewHandler,
    private val eventsAnalytics: IEventsAnalytics,
) : IProcessor<DiscoverResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<DiscoverResult> {
        val headerFooterClickStream = intentions.ofType(DiscoverHeaderFooterClickIntention::class.java)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulers.time())
        return headerFooterClickStream.switchMapCompletable {
            // The event is tagged only after the deep link opens without throwing.
            openStream(it.deeplink).andThen(sendEvent(it.section, it.title))
        }.onErrorComplete().toObservable()
    }

    private fun openStream(deeplink: String) =
        Completable.fromCallable { deeplinkHandler.openStreamDeepLink(deeplink) }

    private fun getContentTypeBasedOnSection(section: DiscoverSection) =
        when (section) {
            DiscoverSection.RECOMMENDED -> "recommended"
            DiscoverSection.CUSTOM_COLLECTIONS -> "collection"
            DiscoverSection.TRENDING_KEYWORDS -> "topic"
        }

    private fun sendEvent(section: DiscoverSection, title: String) =
        Completable.fromCallable {
            eventsAnalytics.tagEvent(
                "discover_read_more_clicked",
                mapOf(
                    "Stream Type" to getContentTypeBasedOnSection(section),
                    "title" to title))
        }

    companion object
}
