/*
 * Contract for loading the explore story type keys in sort order.
 */
package de.caldetix.yana.internal.providers

import io.reactivex.Single

interface IExploreStoriesSortKeyUseCase {
    fun execute(): Single<List<String>>
}
