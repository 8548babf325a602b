/*
 * Requests Amazon keywords for the given ad sizes, emitted once as a Single.
 */
package de.caldetix.yana.ads.amazon

import de.caldetix.yana.internal.models.Keyword

import io.reactivex.Single

/**
 * Responsible for Amazon keyword retrieving
 */
interface IAmazonRequestProvider {

    operator fun invoke(adSizes: List<AmazonAdSize>): Single<List<Keyword>>
}
