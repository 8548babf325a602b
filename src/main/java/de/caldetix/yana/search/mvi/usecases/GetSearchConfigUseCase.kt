/*
 * Builds a SearchConfig from three remote config values on each call. This means every search asks
 * the remote config service again for the ads, news and web counts.
 */
package de.caldetix.yana.search.mvi.usecases

import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.asConstant
import de.caldetix.yana.search.mvi.models.SearchConfig

import javax.inject.Inject

class GetSearchConfigUseCase @Inject constructor(
        private val remoteConfigService: IRemoteConfigService) : IGetSearchConfigUseCase {
    /**
     * Each value goes through toLong() and then toInt(); the final toInt() keeps only the low 32
     * bits of the long.
     */
    override fun invoke(): SearchConfig =
            SearchConfig(
                    adsCount = remoteConfigService.searchAdsCount.asConstant().toLong().toInt(),
                    newsCount = remoteConfigService.searchNewsCount.asConstant().toLong().toInt(),
                    webCount = remoteConfigService.searchWebCount.asConstant().toLong().toInt())
}
