package de.caldetix.yana.internal.services.article

import io.reactivex.Observable

/**
 * Each Unit emission is only a prompt to check MyNews expiry.
 */
interface IMyNewsFetchNotifier {
    /**
     * return an observable
     * @return Observable<Unit> : stream to notify whenever my news needs to be fetched.
     */
    fun shouldUpdateMyNewsIfExpired(): Observable<Unit>
}
