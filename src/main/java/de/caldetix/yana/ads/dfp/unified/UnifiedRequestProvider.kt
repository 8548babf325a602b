/*
 * Picks, on every call, which of two injected factories creates the ad, based on the remote
 * PubMatic config. If that config is enabled, the pubmatic factory is used. If it is disabled or
 * missing, the dfp factory is used.
 */
package de.caldetix.yana.ads.dfp.unified

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class UnifiedRequestProvider @Inject constructor(
    private val dfp: IAdvertisementViewFactory,
    private val pubmatic: IAdvertisementViewFactory,
    private val remoteConfigService: IRemoteConfigService
) : IAdvertisementViewFactory {

    override fun createNewInstance(
        model: AdvertisementModel
    ): Observable<IAdvertisement> =
        remoteConfigService.pubMaticConfig.asConstant().map {
            // isEnabled is read from the config's current value each time createNewInstance is
            // called, so a changed config affects only later requests.
            if (it.isEnabled)
                pubmatic.createNewInstance(model)
            else
                dfp.createNewInstance(model)
        }.orDefault { dfp.createNewInstance(model) }
}
