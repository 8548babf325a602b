/*
 * Turns search intentions into analytics events and never emits a state result. processIntentions
 * merges plain event intentions with de-duplicated distinct ones, then passes each to sendEvent
 * one at a time in arrival order. sendEvent picks a helper by intention type, and each helper
 * calls tagEvent with a fixed event name and an attribute map. The finished Completable is turned
 * back into an Observable that emits nothing, so it fits the processor interface. Disposing the
 * stream tags one final closed event.
 */
package de.caldetix.yana.internal.search.mvi.processors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.search.mvi.SearchAdClickedIntention
import de.caldetix.yana.internal.search.mvi.SearchCompletedErrorIntention
import de.caldetix.yana.internal.search.mvi.SearchCompletedIntention
import de.caldetix.yana.internal.search.mvi.SearchCompletedSuccessIntention
import de.caldetix.yana.internal.search.mvi.SearchEndOfListReachedIntention
import de.caldetix.yana.internal.search.mvi.SearchInitialIntention
import de.caldetix.yana.internal.search.mvi.SearchMviResult
import de.caldetix.yana.internal.search.mvi.SearchNewsClickedIntention
import de.caldetix.yana.internal.search.mvi.SearchVoiceIconClickedIntention
import de.caldetix.yana.internal.search.mvi.SearchWebClickedIntention
import de.caldetix.yana.internal.search.mvi.StartSearchIntention
import de.caldetix.yana.internal.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.mvi.DistinctEventIntention
import de.caldetix.yana.mvi.EventIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class EventsProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<SearchMviResult> {

    /**
     * concatMapCompletable waits for each tagEvent action before starting the next, so events keep
     * their order; an exception thrown by tagEvent ends the stream with an error and later
     * intentions are not tagged. doOnDispose fires only on disposal, not on normal completion or
     * error.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<SearchMviResult> = mergeIntentions(intentions)
        .concatMapCompletable(::sendEvent)
        .doOnDispose(::sendSearchClosedEvent)
        .toObservable()

    /**
     * Merges event intentions with distinct event intentions, dropping consecutive duplicates of the latter.
     */
    private fun mergeIntentions(intentions: Observable<Any>): Observable<Any> = Observable.merge(
        intentions.ofType(EventIntention::class.java),
        intentions.ofType(DistinctEventIntention::class.java).distinctUntilChanged()
    )

    /**
     * An intention that matches no branch is ignored: the when has no else branch, and the
     * Completable still completes normally.
     */
    private fun sendEvent(intention: Any) = Completable.fromAction {
        when (intention) {
            is SearchInitialIntention -> {
                sendSearchOpenEvent()
            }
            is SearchVoiceIconClickedIntention -> {
                sendVoiceIconClickEvent()
            }
            is StartSearchIntention -> {
                sendSearchStartedEvent(intention.query)
            }
            is SearchCompletedIntention -> {
                sendSearchCompletedIntention(intention)
            }
            is SearchEndOfListReachedIntention -> {
                sendEndOfSearchReachedEvent()
            }
            is SearchNewsClickedIntention -> {
                sendSearchNewsClickEvent(intention.model.url)
            }
            is SearchWebClickedIntention -> {
                sendSearchWebResultClickEvent(intention.model.url)
            }
            is SearchAdClickedIntention -> {
                sendSearchAdClickEvent(intention.model)
            }
        }
    }

    private fun sendSearchOpenEvent() =
        eventsAnalytics.tagEvent("Search Opened")

    private fun sendVoiceIconClickEvent() =
        eventsAnalytics.tagEvent("Search Voice Clicked")

    /**
     * Called from doOnDispose rather than from an intention, so it is tagged only when the
     * subscriber disposes.
     */
    private fun sendSearchClosedEvent() = eventsAnalytics.tagEvent(
        "Search Closed"
    )

    /**
     * The query is sent exactly as typed, including an empty string.
     */
    private fun sendSearchStartedEvent(query: String) =
        eventsAnalytics.tagEvent(
            "Search Started",
            mapOf(Pair("Search Term", query))
        )

    /**
     * This when is an expression with no else branch, so the compiler requires these two branches
     * to cover every SearchCompletedIntention.
     */
    private fun sendSearchCompletedIntention(intention: SearchCompletedIntention) = when (
        intention
    ) {
        is SearchCompletedSuccessIntention -> sendSearchCompletedSuccessEvent(intention)
        is SearchCompletedErrorIntention -> sendSearchCompletedFailureEvent(intention)
    }

    /**
     * Tags one completed event with the result URLs, then one impression event per ad; ad results
     * are not added to the URL list.
     */
    private fun sendSearchCompletedSuccessEvent(
        searchCompletedSuccess: SearchCompletedSuccessIntention
    ) {
        // For two results with URLs a and b the attribute is [a, b]; an empty results list still
        // sends the event, with an empty list.
        val results = searchCompletedSuccess.results.map { it.url }
        eventsAnalytics.tagEvent(
            "Search Completed",
            mapOf(
                Pair("Status", "success"),
                Pair("Upday Results", results),
                Pair("Search Term", searchCompletedSuccess.query)
            )
        )
        // Runs inside the same action after the completed event, so impressions are always tagged
        // after it.
        sendAdImpressionEvents(searchCompletedSuccess.adResults)
    }

    /**
     * Status carries the throwable's message in place of success, and a null message becomes an
     * empty string. Upday Results is an empty list, so success and failure events share the same
     * three keys.
     */
    private fun sendSearchCompletedFailureEvent(
        searchCompletedError: SearchCompletedErrorIntention
    ) = eventsAnalytics.tagEvent(
        "Search Completed",
        mapOf(
            Pair(
                "Status",
                searchCompletedError.throwable.message.orEmpty()
            ),
            Pair("Search Term", searchCompletedError.query),
            Pair("Upday Results", emptyList<String>())
        )
    )

    private fun sendEndOfSearchReachedEvent() =
        eventsAnalytics.tagEvent("End of Result List")

    private fun sendSearchAdClickEvent(model: AdSearchItemViewModel) =
        eventsAnalytics.tagEvent(
            "Search Advertisement Clicked",
            model.toMap()
        )

    private fun sendSearchNewsClickEvent(url: String) =
        eventsAnalytics.tagEvent(
            "Search Article Clicked",
            mapOf(Pair("URL", url))
        )

    private fun sendSearchWebResultClickEvent(url: String) =
        eventsAnalytics.tagEvent(
            "Search Web Result Clicked",
            mapOf(Pair("URL", url))
        )

    /**
     * An empty list tags nothing; each ad tags its own event with its type, rank and position.
     */
    private fun sendAdImpressionEvents(adResults: List<AdSearchItemViewModel>) {
        for (adResult in adResults) {
            eventsAnalytics.tagEvent(
                "Search Advertisement Impression",
                mapOf(
                    Pair("Ad Type", adResult.type),
                    Pair("Rank", adResult.rank),
                    Pair("Position", adResult.position)
                )
            )
        }
    }

    /**
     * Builds the same three attributes as the impression event, and the ad click event uses them.
     */
    private fun AdSearchItemViewModel.toMap(): Map<String, Any> = mapOf(
        Pair("Rank", rank),
        Pair("Ad Type", type),
        Pair("Position", position)
    )
}
