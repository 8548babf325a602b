/*
 * Turns search-screen intentions into analytics events and emits no results of its own. The shared
 * intention stream is split into plain EventIntention items and DistinctEventIntention items.
 * Consecutive equal items of the second kind are dropped. Both are merged and handled one at a
 * time, in arrival order, by sendEvent, which maps each intention type to one or more
 * IEventsAnalytics.tagEvent calls. A successful search also tags one impression per ad. Disposing
 * the subscription tags a final Search Closed event.
 */
package de.caldetix.yana.search.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.mvi.DistinctEventIntention
import de.caldetix.yana.mvi.EventIntention
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.search.mvi.SearchAdClickedIntention
import de.caldetix.yana.search.mvi.SearchCompletedErrorIntention
import de.caldetix.yana.search.mvi.SearchCompletedIntention
import de.caldetix.yana.search.mvi.SearchCompletedSuccessIntention
import de.caldetix.yana.search.mvi.SearchEndOfListReachedIntention
import de.caldetix.yana.search.mvi.SearchInitialIntention
import de.caldetix.yana.search.mvi.SearchMviResult
import de.caldetix.yana.search.mvi.SearchNewsClickedIntention
import de.caldetix.yana.search.mvi.SearchVoiceIconClickedIntention
import de.caldetix.yana.search.mvi.SearchWebClickedIntention
import de.caldetix.yana.search.mvi.StartSearchIntention
import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * The [IProcessor] of all the [EventIntention]'s.
 */
class EventsProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<SearchMviResult> {
    /**
     * The result never emits a SearchMviResult, because the stream is converted to a Completable
     * and back, so it only completes or errors. If a tagEvent call throws, the stream terminates.
     * The closed event fires on disposal, not on normal completion.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<SearchMviResult> {
        return mergeIntentions(intentions)
            .concatMapCompletable(::sendEvent)
            .doOnDispose { sendSearchClosedEvent() }
            .toObservable()
    }

    /**
     * The distinct branch compares items with equals, so a distinct sequence A, A, B, A is passed
     * on as A, B, A. Plain event intentions pass through unfiltered.
     */
    private fun mergeIntentions(observable: Observable<Any>): Observable<Any> {
        val actions = observable
            .ofType(EventIntention::class.java)

        val distinctActions = observable
            .ofType(DistinctEventIntention::class.java)
            .distinctUntilChanged()

        return Observable.merge(actions, distinctActions)
    }

    /**
     * The when has no else branch, so any merged intention whose type is not listed runs an empty
     * action and completes silently.
     */
    @Suppress("ComplexMethod")
    private fun sendEvent(intention: Any) =
        Completable.fromAction {
            when (intention) {
                is SearchInitialIntention -> sendSearchOpenEvent()
                is SearchVoiceIconClickedIntention -> sendVoiceIconClickEvent()
                is StartSearchIntention -> sendSearchStartedEvent(intention.query)
                is SearchCompletedIntention -> sendSearchCompletedIntention(intention)
                is SearchEndOfListReachedIntention -> sendEndOfSearchReachedEvent()
                is SearchNewsClickedIntention -> sendSearchNewsClickEvent(intention.model.url)
                is SearchWebClickedIntention -> sendSearchWebResultClickEvent(intention.model.url)
                is SearchAdClickedIntention -> sendSearchAdClickEvent(intention.model)
            }
        }

    private fun sendSearchOpenEvent() = eventsAnalytics.tagEvent(
        event = "Search Opened"
    )

    private fun sendVoiceIconClickEvent() =
        eventsAnalytics.tagEvent(
            event = "Search Voice Clicked"
        )

    private fun sendSearchClosedEvent() = eventsAnalytics.tagEvent(
        event = "Search Closed"
    )

    private fun sendSearchStartedEvent(query: String) =
        eventsAnalytics.tagEvent(
            event = "Search Started",
            params = mapOf("Search Term" to query)
        )

    /**
     * Both outcomes tag the same event name and are told apart by the Status parameter.
     */
    private fun sendSearchCompletedIntention(intention: SearchCompletedIntention) =
        when (intention) {
            is SearchCompletedSuccessIntention -> sendSearchCompletedSuccessEvent(intention)
            is SearchCompletedErrorIntention -> sendSearchCompletedFailureEvent(intention)
        }

    /**
     * The Upday Results parameter holds the URL of each result, so two results give a list of two
     * URLs.
     */
    private fun sendSearchCompletedSuccessEvent(intention: SearchCompletedSuccessIntention) {
        eventsAnalytics.tagEvent(
            event = "Search Completed",
            params = mapOf(
                "Status" to "success",
                "Upday Results" to intention.results.map { it.url },
                "Search Term" to intention.query
            )
        )
        // Ad impressions are tagged only after the completion event, one per ad.
        sendAdImpressionEvents(intention.adResults)
    }

    /**
     * Status is the error message, or an empty string when the message is null. Results are an
     * empty list, so success and failure carry the same three keys.
     */
    private fun sendSearchCompletedFailureEvent(intention: SearchCompletedErrorIntention) =
        eventsAnalytics.tagEvent(
            event = "Search Completed",
            params = mapOf(
                "Status" to intention.throwable.message.orEmpty(),
                "Search Term" to intention.query,
                "Upday Results" to emptyList<String>()
            )
        )

    private fun sendEndOfSearchReachedEvent() =
        eventsAnalytics.tagEvent(event = "End of Result List")

    /**
     * The parameters come from toMap, so a click uses the same keys as the impression events for
     * that ad.
     */
    private fun sendSearchAdClickEvent(model: AdSearchItemViewModel) =
        eventsAnalytics.tagEvent(
            event = "Search Advertisement Clicked",
            params = model.toMap()
        )

    private fun sendSearchNewsClickEvent(url: String) =
        eventsAnalytics.tagEvent(
            event = "Search Article Clicked",
            params = mapOf("URL" to url)
        )

    private fun sendSearchWebResultClickEvent(url: String) =
        eventsAnalytics.tagEvent(
            event = "Search Web Result Clicked",
            params = mapOf("URL" to url)
        )

    /**
     * Tags one event per ad, so three ads give three impression events and an empty list tags
     * none.
     */
    private fun sendAdImpressionEvents(ads: List<AdSearchItemViewModel>) =
        ads.forEach {
            eventsAnalytics.tagEvent(
                event = "Search Advertisement Impression",
                params = mapOf(
                    "Ad Type" to it.type,
                    "Rank" to it.rank,
                    "Position" to it.position
                )
            )
        }

    /**
     * Produces the Rank, Ad Type and Position keys that sendAdImpressionEvents builds inline.
     */
    private fun AdSearchItemViewModel.toMap() =
        mapOf(
            "Rank" to rank,
            "Ad Type" to type,
            "Position" to position
        )
}
