/*
 * Watches the intention stream for four kinds of discovery clicks and reports each one to a single
 * click-event use case as a DisplayedDiscovery value. Each branch filters the stream, builds its
 * DisplayedDiscovery and wraps the call in a Completable. The merged result emits no MainResult,
 * so this processor only produces side effects.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.model.DisplayedDiscovery
import de.caldetix.yana.home.mvi.ContentCardClickedIntention
import de.caldetix.yana.home.mvi.MainOpenExternalLinkIntention
import de.caldetix.yana.home.mvi.MainOpenLinkIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.usecase.ISendDiscoverItemClickEventUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topics.model.TopicClickIntention
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendDiscoverSectionClickEventsProcessor @Inject constructor(
    private val useCase: ISendDiscoverItemClickEventUseCase
) : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> {
        // merge subscribes each branch to the same intentions stream. An error from any use-case
        // call ends the merged stream, and the other branches stop with it.
        return Observable.merge(
            contentCardClick(intentions),
            footballDiscoveryClicked(intentions),
            earliAudioDiscoveryClicked(intentions),
            followTopicDiscoveryClicked(intentions)
        )
    }

    private fun contentCardClick(
        intentions: Observable<Any>
    ): Observable<MainResult> = intentions.ofType(ContentCardClickedIntention::class.java)
        .flatMapCompletable { Completable.fromAction { useCase.invoke(DisplayedDiscovery.ContentCard(it.id)) } }
        .toObservable<MainResult>()

    private fun footballDiscoveryClicked(
        intentions: Observable<Any>
    ) = intentions.ofType(MainOpenLinkIntention::class.java)
        .filter {
            // Only exact matches on these two strings count. Any other link, even one that differs
            // only in scheme or a trailing slash, is ignored here.
            it.link == "http://football.news.example/" ||
                it.link == "newsapp://news.example/streamview?type=football"
        }
        .flatMapCompletable { Completable.fromAction { useCase.invoke(DisplayedDiscovery.FootballWidgetDiscovery) } }
        .toObservable<MainResult>()

    /**
     * Uses equality on a single string, so only external-link intentions carrying exactly this
     * link are reported.
     */
    private fun earliAudioDiscoveryClicked(
        intentions: Observable<Any>
    ) = intentions.ofType(MainOpenExternalLinkIntention::class.java)
        .filter { it.link == "https://audio.example/L1Ad" }
        .flatMapCompletable { Completable.fromAction { useCase.invoke(DisplayedDiscovery.EarliAudioDiscovery) } }
        .toObservable<MainResult>()

    /**
     * Every topic click is reported, with no filter, and the clicked topic is passed through
     * unchanged.
     */
    private fun followTopicDiscoveryClicked(
        intentions: Observable<Any>
    ) = intentions.ofType(TopicClickIntention::class.java)
        .flatMapCompletable {
            Completable.fromAction {
                useCase.invoke(
                    DisplayedDiscovery.FollowTopicDiscovery(it.topic)
                )
            }
        }
        .toObservable<MainResult>()
}
