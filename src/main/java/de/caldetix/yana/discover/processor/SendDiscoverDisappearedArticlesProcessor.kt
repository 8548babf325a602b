/*
 * Reports cards that dropped out of the visible set to the batch-viewed interactor, with licensed
 * set to false. processIntentions takes the card list of each DiscoverCardVisibleIntention.
 * getDisappearedItems pairs these lists through bufferTwo and keeps the cards of the first list
 * whose item id is absent from the second, and bufferVisibility sends them. The returned stream
 * carries no DiscoverResult values; it only completes or errors.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverCardVisibleIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.toMyNewsModel
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendDiscoverDisappearedArticlesProcessor @Inject constructor(
    private val interactor: ISendCardsBatchViewedInteractor
) : IProcessor<DiscoverResult> {

    /**
     * flatMapCompletable subscribes every send Completable, and an error from any of them ends
     * this stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<DiscoverResult> =
        intentions.ofType(DiscoverCardVisibleIntention::class.java)
            .map { it.cards }
            .let(::getDisappearedItems)
            .flatMapCompletable(::bufferVisibility)
            .toObservable<DiscoverResult>()

    private fun bufferVisibility(list: List<CardVisibilityInfo>) =
        Completable.fromAction {
            // Other model types are not filtered out earlier, so they are skipped here, and a list
            // without any DiscoverItemViewModel makes no call.
            list.forEach { item ->
                if (item.model is DiscoverItemViewModel) {
                    interactor.send(
                        model = (item.model as DiscoverItemViewModel).toMyNewsModel(),
                        position = item.position,
                        licensed = false,
                        stream = item.streamType
                    )
                }
            }
        }

    /**
     * Empty differences are dropped, so the pair [A, B] and [B, A, C] sends nothing, while [A, B]
     * and [B] sends A.
     */
    private fun getDisappearedItems(observable: Observable<out Collection<CardVisibilityInfo>>) =
        observable
            .map { it.toList() }
            .bufferTwo()
            .map { getNewlyRemoved(it) }
            .filter { it.isNotEmpty() }

    // Cards of the previous emission whose item id is missing from the latest one
    private fun getNewlyRemoved(pair: Pair<List<CardVisibilityInfo>, List<CardVisibilityInfo>>) =
        pair
            .second
            .map { it.model.itemId }
            .toSet()
            .let { items -> pair.first.filter { !items.contains(it.model.itemId) } }
}
