/*
 * Supplies the top-news in-stream placement's ad settings to the shared DFP parameter logic,
 * passing every constructor dependency straight to DfpParametersInteractor. It only fills in the
 * placement, the remote and locally stored ad unit IDs and the ad choices value.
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

class TopNewsDfpParameterInteractor @Inject constructor(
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

    override val adPlacement: AdPlacement get() = AdPlacement.TOP_NEWS_IN_STREAM

    /**
     * Reads the current constant value of the remote config entry for the top-news ad unit.
     */
    override fun remoteAdUnitID(): String = remoteConfigService.dfpAdUnitIdForTopNews.asConstant()

    /**
     * Comes from preferences as an Option, so it can be empty when nothing is stored.
     */
    override fun localAdUnitID(): Option<String> = preferences.topNewsDfpAdUnit

    override fun adChoicesPlacement(): Int = 0
}
