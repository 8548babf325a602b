/*
 * Disables debug ad request failures.
 */
package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Completable

import javax.inject.Inject

/**
 * A no-op implementation of the
 * [IAdRequestFailureProvider].
 */
class NoOpAdRequestFailureProvider @Inject constructor() : IAdRequestFailureProvider {

    /**
     * Returns a Completable that completes on subscription, so ad requests are never failed.
     */
    override fun shouldFailAdRequest(): Completable = Completable.complete()

}
