package de.caldetix.yana.contentcard.provider

import io.reactivex.Observable

/**
 * Refreshing only triggers a fetch. New cards arrive through observeContentCards.
 */
interface IContentCardProvider {

    /**
     * Observe all content cards, filters the cards that are expired or removed.
     * The provider map response from type `Braze.Card` to yana `ContentCard`.
     */
    fun observeContentCards(): Observable<List<ContentCard>>

    /**
     * Refresh all content cards from Braze backend.
     */
    fun refreshContentCards()
}
