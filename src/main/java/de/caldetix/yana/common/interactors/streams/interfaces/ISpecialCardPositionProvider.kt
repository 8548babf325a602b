/*
 * Declares one method returning an Observable of String special card positions.
 */
package de.caldetix.yana.common.interactors.streams.interfaces

import io.reactivex.Observable

interface ISpecialCardPositionProvider {
    fun getSpecialCardPositionsOnceAndStream(): Observable<String>
}
