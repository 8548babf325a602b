/*
 * Supplies interstitial-specific settings to the shared DfpParametersInteractor base. Every
 * constructor argument is passed through unchanged, and the subclass only overrides the placement,
 * the ad unit ids and the ad-choices value. The remote ad unit id comes from the remote config
 * service, and no local ad unit id is offered.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

/**
 * Interstitial Ad parameter interactor
 */
class InterstitialDfpParameterInteractor @Inject constructor(remoteConfigService: IRemoteConfigService,
                                                                     preferences: IPreferenceProvider,
                                                                     dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
                                                                     adSizeInteractor: IAdSizeInteractor,
                                                                     systemInfoProvider: ISystemInfoProvider,
                                                                     dataModel: IDataModel,
                                                                     amazonParameters: IAmazonParametersUserCase,
                                                                     getAppVersionUseCase: IGetAppVersionUseCase,
                                                                     uiType: String) :
        DfpParametersInteractor(remoteConfigService,
                preferences,
                dfpCustomTargetingUseCase,
                adSizeInteractor,
                systemInfoProvider,
                dataModel,
                amazonParameters,
                getAppVersionUseCase,
                uiType) {

    /**
     * A getter rather than a stored value, but it always yields TOP_NEWS_INTERSTITIAL.
     */
    override val adPlacement: AdPlacement get() = AdPlacement.TOP_NEWS_INTERSTITIAL

    /**
     * Reads the push interstitial ad unit entry from remote config through asConstant() on every
     * call, rather than the push-page, MyNews or stream entries used by the sibling interactors.
     */
    override fun remoteAdUnitID(): String =
            remoteConfigService.getPushAdInterstitialAdUnit().asConstant()

    /**
     * Always empty, so unlike the MyNews and stream interactors no ad unit id stored in
     * preferences is available for this placement.
     */
    override fun localAdUnitID(): Option<String> = Option.none()

    /**
     * Returns 1, matching the landing interactor, while the MyNews and stream interactors return
     * 0.
     */
    override fun adChoicesPlacement(): Int {
        return 1
    }
}
