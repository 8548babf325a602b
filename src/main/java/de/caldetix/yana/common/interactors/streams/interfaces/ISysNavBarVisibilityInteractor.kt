/*
 * Declares a contract for reading system navigation bar visibility as an integer stream, and
 * setting it.
 */
package de.caldetix.yana.common.interactors.streams.interfaces

import io.reactivex.Observable

interface ISysNavBarVisibilityInteractor {
    fun getSystemNavigationBarVisibilityStream(): Observable<Int>
    fun setSystemNavigationBarVisibility(visibility : Int)
}
