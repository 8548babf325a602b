/*
 * Fixes the DFP settings for in-stream top-news ads: the remote ad unit comes from
 * dfpAdUnitIdForTopNews, the local one from the topNewsDfpAdUnit preference, and the AdChoices
 * placement is 0. Dependencies are forwarded unchanged to the inherited base.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class TopNewsDfpParameterInteractor @Inject constructor(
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

    /**
     * In-stream placement, kept apart from the TOP_NEWS_PUSH and TOP_NEWS_INTERSTITIAL placements.
     */
    override val adPlacement = AdPlacement.TOP_NEWS_IN_STREAM

    override fun remoteAdUnitID() = remoteConfigService.dfpAdUnitIdForTopNews.asConstant()

    override fun localAdUnitID() = preferences.topNewsDfpAdUnit

    override fun adChoicesPlacement() = 0
}
