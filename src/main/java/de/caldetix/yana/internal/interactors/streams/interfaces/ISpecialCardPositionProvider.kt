/*
 * Contract exposing one RxJava 2 stream of String values for callers to subscribe to.
 */
package de.caldetix.yana.internal.interactors.streams.interfaces

import io.reactivex.Observable

interface ISpecialCardPositionProvider {
    fun getSpecialCardPositionsOnceAndStream(): Observable<String>
}
