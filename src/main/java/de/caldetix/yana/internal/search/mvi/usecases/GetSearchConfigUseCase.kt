/*
 * Builds a SearchConfig from the remote config service's three search count values. It reads them
 * again on every invoke and converts each with toInt into the ads, news and web counts.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import de.caldetix.yana.internal.models.search.SearchConfig
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import javax.inject.Inject

class GetSearchConfigUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService) : IGetSearchConfigUseCase {

    override fun invoke() =
        SearchConfig(
            adsCount = PropertyUnsafe.asConstant(remoteConfigService.searchAdsCount).toInt(),
            newsCount = PropertyUnsafe.asConstant(remoteConfigService.searchNewsCount).toInt(),
            webCount = PropertyUnsafe.asConstant(remoteConfigService.searchWebCount).toInt())
}
