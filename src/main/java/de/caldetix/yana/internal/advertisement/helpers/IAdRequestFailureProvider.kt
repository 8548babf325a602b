package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Completable

/**
 *
 * Interface for the employees in need of
 * fail chance info for ad requesting.
 */
interface IAdRequestFailureProvider {

    /**
     * Whether ad requests should be failed or not.
     *
     * @return Completes if the request should go on, errors if it should fail
     */
    fun shouldFailAdRequest(): Completable

}
