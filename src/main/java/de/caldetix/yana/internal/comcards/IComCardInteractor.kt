/*
 * Declares the single stream of displayables carrying an inserted ComCard.
 */
package de.caldetix.yana.internal.comcards

import de.caldetix.yana.internal.pojos.Displayable

import rx.Observable

interface IComCardInteractor {
    fun getArticlesWithComCardStream(): Observable<Collection<Displayable>>
}
