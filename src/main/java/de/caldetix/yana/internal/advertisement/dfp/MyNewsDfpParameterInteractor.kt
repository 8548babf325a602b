/*
 * Fixes the DFP settings for in-stream ads on My News: the remote ad unit comes from
 * dfpAdUnitIdForMyNews, the local one from the myNewsDfpAdUnit preference, and the AdChoices
 * placement is 0. The dependencies are forwarded unchanged to the inherited base.
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.advertisement.AdPlacement
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class MyNewsDfpParameterInteractor @Inject constructor(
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
     * Stored once at construction, unlike the re-evaluated getter in MainDfpParameterInteractor.
     */
    override val adPlacement = AdPlacement.MY_NEWS_IN_STREAM

    override fun remoteAdUnitID() = remoteConfigService.dfpAdUnitIdForMyNews.asConstant()

    override fun localAdUnitID() = preferences.myNewsDfpAdUnit

    override fun adChoicesPlacement() = 0
}
