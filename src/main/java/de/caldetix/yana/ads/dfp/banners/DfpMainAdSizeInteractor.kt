/*
 * Supplies the main DFP banner's ad sizes as string streams for the two hooks overridden from
 * BaseAdSizeInteractor: the local stream comes from developer preferences and the remote stream
 * from the remote config service.
 */
package de.caldetix.yana.ads.dfp.banners

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.ads.BaseAdSizeInteractor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Provides the local or remote ad sizes of the main DFP banner.
 */

class DfpMainAdSizeInteractor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val devPreferenceProvider: IDevPreferenceProvider
) : BaseAdSizeInteractor() {

    override fun getLocalAdSizes(): Observable<String> = devPreferenceProvider.dfpMainAdSizesStream

    override fun getRemoteAdSizes(): Observable<String> = remoteConfigService.dfpMainBannerSizes
}
