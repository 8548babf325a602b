/*
 * Contract exposing one RxJava 2 stream that emits lists of integer positions.
 */
package de.caldetix.yana.internal.interactors.streams.interfaces

import io.reactivex.Observable

interface ISpecialCardBlockingPositionsInteractor {
    fun getSpecialCardBlockingPositions(): Observable<List<Int>>
}
