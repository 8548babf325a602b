/*
 * Contract for running a search for a query text with a given config, which emits its results once
 * as a Single.
 */
package de.caldetix.yana.search.mvi.usecases

import de.caldetix.yana.network.api.json.SearchResults
import de.caldetix.yana.search.mvi.models.SearchConfig

import io.reactivex.Single

interface ISearchUseCase {
    operator fun invoke(searchRequest: String, searchConfig: SearchConfig): Single<SearchResults>
}
