package de.caldetix.yana.internal.ui

import rx.Observable

/**
 * Interface to provide visibility status of first element on the list
 */
interface IFirstViewVisibilityProvider {
    /**
     * @return Observable with latest changes which is receiving first time when item will be visible
     */
    fun getItemVisibilityStream(): Observable<Boolean>

    /**
     * @return The dynamic observable with percentage value - from 0.00 to 1.0f, where when it's
     * equal 1.0f, then the entire element is visible.
     */
    fun getItemDisplayedPercentageStream(): Observable<Float>

    /**
     * @return true if first item is visible, false otherwise
     */
    fun isFirstItemVisible(): Boolean
}
