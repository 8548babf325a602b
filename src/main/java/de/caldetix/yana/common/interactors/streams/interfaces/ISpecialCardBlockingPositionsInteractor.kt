/*
 * Exposes a stream of integer position lists for special card blocking.
 */
package de.caldetix.yana.common.interactors.streams.interfaces

import io.reactivex.Observable

interface ISpecialCardBlockingPositionsInteractor {
    fun getSpecialCardBlockingPositions(): Observable<List<Int>>
}
