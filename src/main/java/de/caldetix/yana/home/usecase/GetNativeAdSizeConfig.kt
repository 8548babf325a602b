/*
 * Emits a NativeAdSize for each home-screen native ad size value that remote config emits.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.ads.ui.NativeAdSize
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

class GetNativeAdSizeConfig @Inject constructor(
        private val remoteConfig: IRemoteConfigService
) : IGetNativeAdSizeConfig {

    override fun invoke() = remoteConfig.getNativeAdSizeOnHome().asObservableV2().map { NativeAdSize(it) }
}
