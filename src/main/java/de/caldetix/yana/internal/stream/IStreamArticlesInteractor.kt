/*
 * Supplies the stream's displayable items as an RxJava 1 observable.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.pojos.Displayable
import rx.Observable

interface IStreamArticlesInteractor {
    fun getArticlesOnceAndStream(): Observable<Collection<Displayable>>
}
