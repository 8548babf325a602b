/*
 * Declares an rx.Observable stream of integer com card positions for Top News.
 */
package de.caldetix.yana.internal.advertisement

import rx.Observable

interface IStreamComCardPositionInteractor {
    fun topNewsComCardPositionsOnceAndStream(): Observable<List<Int>>
}
