/*
 * Never fails ad requests: every call returns an already completed Completable.
 */
package de.caldetix.yana.helpers

import io.reactivex.Completable

import javax.inject.Inject

class NoOpAdRequestFailureProvider @Inject constructor(): IAdRequestFailureProvider {
    override fun shouldFailAdRequest(): Completable {
        return Completable.complete()
    }
}
