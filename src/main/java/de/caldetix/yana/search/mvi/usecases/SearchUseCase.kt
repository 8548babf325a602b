/*
 * Runs a search by first getting the content language once. It then passes that language, the
 * query and the three counts from the config to the API gateway. The gateway's Single is returned
 * as the search result.
 */
package de.caldetix.yana.search.mvi.usecases

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.SearchResults
import de.caldetix.yana.search.mvi.models.SearchConfig

import io.reactivex.Single

import javax.inject.Inject

class SearchUseCase @Inject constructor(
        private val yanaApiGateway: IYanaApiGateway,
        private val contentLanguage: IContentLanguageProvider) : ISearchUseCase {

    /**
     * flatMap makes the API call only after the language Single succeeds. A language error skips
     * the call and reaches the caller as the Single's error.
     */
    override fun invoke(searchRequest: String, searchConfig: SearchConfig): Single<SearchResults> =
            contentLanguage.contentLanguageOnce.flatMap { makeApiCall(it, searchRequest, searchConfig) }

    /**
     * The counts are passed in ads, news, web order, taken from the SearchConfig fields of the
     * same names.
     */
    private fun makeApiCall(language: String, searchRequest: String, searchConfig: SearchConfig): Single<SearchResults> =
            yanaApiGateway.getSearchResults(
                    language,
                    searchRequest,
                    searchConfig.adsCount,
                    searchConfig.newsCount,
                    searchConfig.webCount)
}
