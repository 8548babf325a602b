/*
 * Fixes the DFP settings for top-news push ads: the remote ad unit comes from
 * dfpAdUnitIdForTopNewsPush, there is no local ad unit, and the AdChoices placement is 1. The
 * dependencies are forwarded unchanged to the inherited DfpParametersInteractor.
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

class PushTopNewsDfpParameterInteractor @Inject constructor(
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

    override val adPlacement = AdPlacement.TOP_NEWS_PUSH

    override fun remoteAdUnitID() = remoteConfigService.dfpAdUnitIdForTopNewsPush.asConstant()

    /**
     * Always empty, so no preference is read for push placements.
     */
    override fun localAdUnitID() = Option.none<String>()

    /**
     * Fixed at 1, the same as the interstitial interactor.
     */
    override fun adChoicesPlacement() = 1
}
