package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.pojos.Displayable

import rx.Observable

/**
 * Puts the ads into a stream of displayables.
 */
interface IStreamAdvertisementInteractor {

    fun getArticlesWithAdvertisementsStream(
        displayablesOnceAndStream: Observable<Collection<Displayable>>
    ): Observable<Collection<Displayable>>
}
