/*
 * Reports, on each pause, the furthest-down landing item seen so far. Visible intentions are
 * mapped to event items and folded with scan into a running maximum by ordinal. Each pause samples
 * that maximum and sends it through the landing events interactor. Nothing is emitted downstream.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.VisibleIntention
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor.Item
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Observe intentions telling which landing items became visible.
 * Send an event when the screen is paused, notifying of the bottom-most item that has been visible in landing.
 */
class SendLandingItemViewedEventProcessor @Inject constructor (
    private val event: ILandingEventsInteractor
): IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        val pauseIntentions = intentions.ofType(ArticlePauseIntention::class.java)
        val visibleIntentions = intentions.ofType(VisibleIntention::class.java)
        // scan emits the first item unchanged, then the higher-ordinal item of the running value
        // and each new one, so ordinals 2, 0, 3 give 2, 2, 3. The maximum is never reset, so it
        // carries over across pauses.
        val mostVisibleItems = visibleIntentions
                .map { sightSeen -> getEventItem(sightSeen.item) }
                .scan { item1, item2 -> bottomMostOrder(item1, item2) }

        // withLatestFrom drops any pause that comes before the first visible intention, so no
        // event is sent then. switchMapCompletable drops a still-running send when the next pause
        // arrives.
        return pauseIntentions
                .withLatestFrom(mostVisibleItems, BiFunction { _: ArticlePauseIntention, items: Item -> items })
                .switchMapCompletable { Completable.fromAction { event.viewed(it) }}
                .toObservable()
    }

    /**
     * Keeps the item with the higher ordinal; on a tie it returns item2, which has the same
     * ordinal.
     */
    private fun bottomMostOrder(item1: Item, item2: Item) = if (item1.ordinal <= item2.ordinal) item2 else item1

    private fun getEventItem(item: VisibleIntention.Item): Item =
            when (item) {
                VisibleIntention.Item.Article -> Item.Article
                VisibleIntention.Item.Teasers -> Item.Teasers
                VisibleIntention.Item.Ad -> Item.Ad
                VisibleIntention.Item.ReadMore -> Item.ReadMore
                else -> Item.Article
            }
}
