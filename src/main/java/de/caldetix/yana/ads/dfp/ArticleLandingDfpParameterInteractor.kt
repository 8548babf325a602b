/*
 * Configures the DFP parameter interactor for the article-landing in-stream placement: it passes
 * every dependency unchanged to DfpParametersInteractor and overrides only the placement, the
 * remote-config source of the ad unit ID and the AdChoices placement value.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.ads.AdPlacement
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class ArticleLandingDfpParameterInteractor @Inject constructor(
    remoteConfigService: IRemoteConfigService,
    preferences: IPreferenceProvider,
    dfpCustomTargetingUseCase: IGetDfpCustomTargetingUseCase,
    adSizeInteractor: IAdSizeInteractor,
    systemInfoProvider: ISystemInfoProvider,
    dataModel: IDataModel,
    amazonParameters: IAmazonParametersUserCase,
    getAppVersionUseCase: IGetAppVersionUseCase,
    uiType: String
) : DfpParametersInteractor(
    remoteConfigService,
    preferences,
    dfpCustomTargetingUseCase,
    adSizeInteractor,
    systemInfoProvider,
    dataModel,
    amazonParameters,
    getAppVersionUseCase,
    uiType
) {

    override val adPlacement: AdPlacement
        get() = AdPlacement.ARTICLE_LANDING_IN_STREAM

    /**
     * Reads the key dfpAdUnitIdForTopNewsPush, so changing that remote value also changes this
     * placement's ad unit.
     */
    override fun remoteAdUnitID(): String = remoteConfigService.dfpAdUnitIdForTopNewsPush.asConstant()

    /**
     * A fixed value for this placement; unlike the ad unit ID, it is not taken from remote config.
     */
    override fun adChoicesPlacement(): Int = 1
}
