/*
 * Exposes the stream of displayable lists with a com card inserted.
 */
package de.caldetix.yana.common.comcards

import de.caldetix.yana.internal.pojos.Displayable

import rx.Observable

interface IComCardInteractor {
    fun getArticlesWithComCardStream(): Observable<Collection<Displayable>>
}
