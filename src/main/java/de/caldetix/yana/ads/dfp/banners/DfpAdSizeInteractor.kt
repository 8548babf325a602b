/*
 * Supplies the two banner-size streams that BaseAdSizeInteractor reads: a local one from the
 * developer preferences and a remote one from the remote config service.
 */
package de.caldetix.yana.ads.dfp.banners

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.ads.BaseAdSizeInteractor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

class DfpAdSizeInteractor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val devPreferenceProvider: IDevPreferenceProvider
) : BaseAdSizeInteractor() {
    override fun getLocalAdSizes(): Observable<String> = devPreferenceProvider.dfpAdSizesStream
    override fun getRemoteAdSizes(): Observable<String> = remoteConfigService.dfpBannerSizes
}
