package de.caldetix.yana.internal.ui

import rx.Observable

/**
 * Interface to provide visibility status of last element on the list
 */
interface ILastViewVisibilityProvider {
    /**
     * @return Observable - it provides the visibility state of the last item
     */
    fun getLastVisibilityStream(): Observable<Boolean>

    /**
     * @return true if last item is visible, false otherwise
     */
    fun isLastItemVisible(): Boolean
}
