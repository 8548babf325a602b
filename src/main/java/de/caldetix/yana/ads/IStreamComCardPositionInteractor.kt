/*
 * Supplies lists of integer positions as an RxJava 1 observable.
 */
package de.caldetix.yana.ads

import rx.Observable

interface IStreamComCardPositionInteractor {
    fun topNewsComCardPositionsOnceAndStream(): Observable<List<Int>>
}
