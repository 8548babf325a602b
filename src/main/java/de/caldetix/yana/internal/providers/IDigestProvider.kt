package de.caldetix.yana.internal.providers

import rx.Observable

/**
 * Interface which provide consumer a hashing
 */
interface IDigestProvider {
    /**
     * Hashes all strings together, in iteration order, and emits one value.
     */
    fun toHashOnce(collection: Collection<String>): Observable<String>
}
