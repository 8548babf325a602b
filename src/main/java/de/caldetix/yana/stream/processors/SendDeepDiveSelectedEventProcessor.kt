/*
 * Turns stream resume intentions into a deep-dive-opened analytics event. getEventData reads each
 * intention's intent into a triple of article, explore story model and navigation source.
 * getHasEventData drops any triple with a missing part, and send passes the rest to the events
 * interactor. The returned observable never emits a StreamResult; it only completes or errors.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.util.getBrowsableArticle
import de.caldetix.yana.common.util.getBrowserNavigatedFrom
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.getExploreStoryModel
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import kotlin.Triple

/**
 * Sends an analytics event when a deep dive stream is opened up.
 */
class SendDeepDiveSelectedEventProcessor @Inject constructor(
    private val events : IDeepDiveEventsInteractor
) : IProcessor<StreamResult> {

    /** @inheritDoc */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<StreamResult> {
        // Consecutive equal resume intentions are collapsed, so an unchanged resume does not send
        // a second event.
        return intentions
                .ofType(StreamResumeIntention::class.java)
                .distinctUntilChanged()
                .map { getEventData(it.intent) }
                .filter { getHasEventData(it) }
                .flatMapCompletable { send(it) }
                .toObservable()
    }

    fun send(
        triple : Triple<BrowsableArticle?, ExploreStoryModel?, String?>
    ) : Completable {
        // The non-null assertions rely on the filter in processIntentions; a direct call with a
        // null member makes the Completable error instead of sending.
        return Completable.fromAction { triple.let { (article, model, source) ->
            events.sendDeepDiveStreamOpened(article!!, model!!.type, source!!) } }
    }

    private fun getEventData(
        intent : Option<IntentImmutable>
    ) : Triple<BrowsableArticle?, ExploreStoryModel?, String?> {
        return Triple(
            intent.getBrowsableArticle().orNull(),
            intent.getExploreStoryModel().orNull(),
            intent.getBrowserNavigatedFrom().orNull()
        )
    }

    private fun getHasEventData(
        triple : Triple<BrowsableArticle?, ExploreStoryModel?, String?>
    ) : Boolean {
        // If any one part is missing, for example only the navigation source, the event is
        // dropped.
        return triple.first != null && triple.second != null && triple.third != null
    }
}
