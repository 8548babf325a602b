/*
 * Contract for a Completable that errors when an ad request should fail.
 */
package de.caldetix.yana.helpers

import io.reactivex.Completable

interface IAdRequestFailureProvider {
    fun shouldFailAdRequest(): Completable
}
