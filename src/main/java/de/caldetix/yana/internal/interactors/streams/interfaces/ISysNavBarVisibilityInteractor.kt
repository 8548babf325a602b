/*
 * Contract with a setter taking an integer visibility and a stream that emits integer visibility
 * values.
 */
package de.caldetix.yana.internal.interactors.streams.interfaces

import io.reactivex.Observable

interface ISysNavBarVisibilityInteractor {
    fun getSystemNavigationBarVisibilityStream(): Observable<Int>
    fun setSystemNavigationBarVisibility(visibility: Int)
}
