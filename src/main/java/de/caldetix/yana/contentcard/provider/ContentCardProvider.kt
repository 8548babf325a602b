package de.caldetix.yana.contentcard.provider

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import de.caldetix.yana.internal.providers.IWrapper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * Implementation of the content card provider based on Braze content cards.
 */
class ContentCardProvider @Inject constructor(private val context: IWrapper<Context>) :
    IContentCardProvider {

    /**
     * Each subscriber registers its own Braze listener and first receives the cached cards, then
     * every update event.
     */
    override fun observeContentCards() =
        Observable.create<List<Card>> { emitter ->
            observeContentCards(emitter)
        }.map { cards ->
            // filter all removed or expired cards
            cards.filter {
                // Removed and expired cards are dropped before wrapping, so downstream never
                // receives them.
                !it.isRemoved && !it.isExpired
            }
        }.map { cards ->
            cards.map { ContentCard(it) }
        }

    /**
     * Refresh all content cards from Braze backend.
     */
    override fun refreshContentCards() {
        Braze.getInstance(context.provide())
            .requestContentCardsRefresh()
    }

    /**
     * Used internally to observe content card publisher.
     */
    private fun observeContentCards(emitter: ObservableEmitter<List<Card>>) {
        // setup the data subscription
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
            emitter.onNext(event.allCards)
        }
        // The subscription is made before reading the cache and requesting a refresh, so an update
        // arriving in between is not lost.
        Braze.getInstance(context.provide())
            .subscribeToContentCardsUpdates(subscriber)

        // fetch all cached content cards
        val cards = Braze.getInstance(context.provide())
            .getCachedContentCards()
            ?.toList() ?: emptyList()
        // Emits an empty list when nothing is cached, so every subscriber gets an initial value.
        emitter.onNext(cards)

        // force content cards fetch
        Braze.getInstance(context.provide())
            .requestContentCardsRefresh()

        // remove subscriber on un-subscribe
        emitter.setCancellable {
            // Removes only this emitter's listener, leaving other subscribers registered.
            Braze
                .getInstance(context.provide())
                .removeSingleSubscription(
                    subscriber,
                    ContentCardsUpdatedEvent::class.java
                )
        }
    }
}
