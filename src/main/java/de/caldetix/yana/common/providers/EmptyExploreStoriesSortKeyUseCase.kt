/*
 * Sort-key use case whose Single always emits an empty list.
 */
package de.caldetix.yana.common.providers

import io.reactivex.Single

import javax.inject.Inject

class EmptyExploreStoriesSortKeyUseCase @Inject constructor() : IExploreStoriesSortKeyUseCase {
    override fun execute(): Single<List<String>> {
        return Single.just(listOf())
    }
}
