/*
 * A sort-key use case that always emits an empty list at once.
 */
package de.caldetix.yana.internal.providers

import io.reactivex.Single

import javax.inject.Inject

class EmptyExploreStoriesSortKeyUseCase @Inject constructor() : IExploreStoriesSortKeyUseCase {
    override fun execute(): Single<List<String>> = Single.just(emptyList())
}
