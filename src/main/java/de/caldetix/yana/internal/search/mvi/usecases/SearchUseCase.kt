/*
 * Fetches search results in the current content language. The provider's one-shot language value
 * is turned into an io.reactivex Single, and the gateway request with the query and counts is made
 * only after it emits. If the language lookup fails, no request is made and the returned Single
 * fails.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import de.caldetix.yana.internal.models.search.SearchConfig
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.SearchResults

import io.reactivex.Single

import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway,
    private val contentLanguage: IContentLanguageProvider) : ISearchUseCase {

    override fun invoke(searchRequest: String, searchConfig: SearchConfig): Single<SearchResults> =
        contentLanguage.contentLanguageOnce
            .toV2Single()
            .flatMap { makeApiCall(it, searchRequest, searchConfig) }

    /**
     * The counts are passed by position in ads, news, web order, so reordering these arguments
     * changes which count goes where.
     */
    private fun makeApiCall(
        language: String,
        request: String,
        config: SearchConfig): Single<SearchResults> =
        yanaApiGateway.getSearchResults(language,
            request,
            config.adsCount,
            config.newsCount,
            config.webCount)
}
