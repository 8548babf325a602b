/*
 * Searches for the query text using the config's counts, emitting one SearchResults or an error.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import de.caldetix.yana.internal.models.search.SearchConfig
import de.caldetix.yana.network.api.json.SearchResults

import io.reactivex.Single

interface ISearchUseCase {
    operator fun invoke(searchRequest: String, searchConfig: SearchConfig): Single<SearchResults>
}
