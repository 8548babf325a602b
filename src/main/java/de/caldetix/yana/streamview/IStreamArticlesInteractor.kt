/*
 * Exposes the stream's displayable items as an RxJava 1 observable collection.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.pojos.Displayable

import rx.Observable

interface IStreamArticlesInteractor {

    val articlesOnceAndStream: Observable<Collection<Displayable>>
}
