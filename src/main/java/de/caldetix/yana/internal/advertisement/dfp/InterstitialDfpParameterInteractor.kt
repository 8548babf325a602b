/*
 * Fixes the DFP settings for the top-news interstitial: the ad unit comes from the remote push
 * interstitial setting, there is no local ad unit, and the AdChoices placement is 1. Every
 * constructor dependency is passed unchanged to the inherited DfpParametersInteractor.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class InterstitialDfpParameterInteractor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    preferences: IPreferenceProvider,
    dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
    adSizeInteractor: IAdSizeInteractor,
    systemInfoProvider: ISystemInfoProvider,
    dataModel: IDataModel
) : DfpParametersInteractor(
    remoteConfigService,
    preferences,
    dfpCustomTargetingUseCase,
    adSizeInteractor,
    systemInfoProvider,
    dataModel
) {

    override val adPlacement = AdPlacement.TOP_NEWS_INTERSTITIAL

    override fun remoteAdUnitID() = remoteConfigService.pushAdInterstitialAdUnit.asConstant()

    /**
     * Always empty, so no preference value is consulted for this placement.
     */
    override fun localAdUnitID() = Option.none<String>()

    /**
     * Fixed at 1, unlike the MyNews, Stream and TopNews interactors, which return 0.
     */
    override fun adChoicesPlacement() = 1
}
